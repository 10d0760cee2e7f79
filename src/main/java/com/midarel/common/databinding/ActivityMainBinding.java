/*
 * Binds the views of the activity_main layout (a LinearLayout root holding a BottomNavigationBar
 * and a HomeViewPager) to typed fields. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up each required child by id and either returns a binding or throws, naming
 * the first id it could not find.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.bottomnavigation.BottomNavigationBar;
import com.midarel.common.R;
import com.midarel.common.widgets.HomeViewPager;

/**
 * Instances are made only through bind, so every field is non-null once an object exists.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationBar acMainBottomNavigationBar;

    @NonNull
    public final HomeViewPager acMainHvpContent;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull BottomNavigationBar acMainBottomNavigationBar,
            @NonNull HomeViewPager acMainHvpContent) {
        this.rootView = rootView;
        this.acMainBottomNavigationBar = acMainBottomNavigationBar;
        this.acMainHvpContent = acMainHvpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, so the inflater uses parent only for layout
        // params. Attaching is done explicitly below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Lookups run in a fixed order and each one sets id first, so a break out of the block
        // leaves id on the view that failed. For example, if the bottom bar exists but
        // ac_main_hvp_content does not, the message names ac_main_hvp_content.
        missingId: {
            id = R.id.ac_main_bottom_navigation_bar;
            BottomNavigationBar acMainBottomNavigationBar = rootView.findViewById(id);
            if (acMainBottomNavigationBar == null) {
                break missingId;
            }

            id = R.id.ac_main_hvp_content;
            HomeViewPager acMainHvpContent = rootView.findViewById(id);
            if (acMainHvpContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, so bind
            // accepts only a root of that type.
            return new ActivityMainBinding((LinearLayout) rootView, acMainBottomNavigationBar,
                    acMainHvpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
