/*
 * Turns permission names into readable labels for a prompt, opens the app's page in system
 * settings, and relaunches the app. getPermissionTips sends each permission through
 * permissionNameRes to a string resource, falls back to the raw name, and drops repeats while
 * keeping first-seen order. Each of the other two methods builds and starts one intent from the
 * given context.
 */
package com.midarel.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.midarel.common.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Permission helpers of the splash: the names of denied permissions, settings, and a restart. */
public final class MyPermissionManager {
    private MyPermissionManager() {
    }

    /** The readable names of the given permissions, each once, joined with commas. */
    public static String getPermissionTips(List<String> permissions) {
        // Insertion order is kept and repeats merge, so CAMERA, READ_PHONE_STATE, CALL_PHONE
        // yields two entries: the camera label, then the phone label.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(permissionName(permission));
        }
        return android.text.TextUtils.join(",", names);
    }

    /**
     * Permissions in one group share a label; 0 marks a permission with no label.
     */
    private static int permissionNameRes(String permission) {
        switch (permission) {
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.CALL_PHONE":
                return R.string.permission_phone;
            case "android.permission.ACCESS_COARSE_LOCATION":
            case "android.permission.ACCESS_FINE_LOCATION":
                return R.string.permission_location;
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return R.string.permission_storage;
            case "android.permission.CAMERA":
                return R.string.permission_camera;
            case "android.permission.RECORD_AUDIO":
                return R.string.permission_microphone;
            default:
                return 0;
        }
    }

    private static String permissionName(String permission) {
        int res = permissionNameRes(permission);
        // An unlisted permission is shown by its full system name, and labels come from the
        // application context.
        return res == 0 ? permission : com.midarel.common.base.ContextUtils.getContext().getString(res);
    }

    /** Opens this app's page in the system settings. */
    public static void startAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // An activity started from a context that isn't an activity needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts the app anew from its launcher screen. */
    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // Clearing the task drops the current activity stack so the launch screen starts
            // fresh; with no launch intent nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
