/*
 * Tracks screens in one shared list. Push appends an activity only if it is absent, so a repeated
 * push keeps its first place, and pop removes it.
 */
package com.midarel.common.manger;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open screens, oldest first. */
public final class ActivityTaskManager {
    private static final ActivityTaskManager INSTANCE = new ActivityTaskManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityTaskManager getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void popActivity(Activity activity) {
        // Popping an activity that is not in the list does nothing.
        activities.remove(activity);
    }
}
