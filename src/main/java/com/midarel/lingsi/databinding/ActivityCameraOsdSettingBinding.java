/*
 * Binds the camera OSD settings layout to typed fields so an activity can reach its views without
 * repeated id lookups. inflate builds the view tree from R.layout.activity_camera_osd_setting and
 * passes its root to bind. bind finds each required child by id, wraps the toolbar view in its own
 * binding, and gives everything to the private constructor. bind can also be called directly on a
 * tree that was inflated elsewhere. The object holds no state beyond these references, and getRoot
 * returns the view a caller shows or attaches.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * non-null on any instance that is returned.
 */
public final class ActivityCameraOsdSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTextLabelView deviceNameStateLabel;

    @NonNull
    public final TextView deviceNameTv;

    @NonNull
    public final TextView osd1;

    @NonNull
    public final TextView osd2;

    @NonNull
    public final TextView osd3;

    @NonNull
    public final RelativeLayout screenRl;

    /**
     * Holds a nested binding, not a View; the toolbar's own children are reached through this
     * object's fields.
     */
    @NonNull
    public final ToolbarCommonWithShadowBinding toolbar;

    @NonNull
    public final CommonTextLabelView weekStateLabel;

    private ActivityCameraOsdSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTextLabelView deviceNameStateLabel, @NonNull TextView deviceNameTv,
            @NonNull TextView osd1, @NonNull TextView osd2, @NonNull TextView osd3,
            @NonNull RelativeLayout screenRl, @NonNull ToolbarCommonWithShadowBinding toolbar,
            @NonNull CommonTextLabelView weekStateLabel) {
        this.rootView = rootView;
        this.deviceNameStateLabel = deviceNameStateLabel;
        this.deviceNameTv = deviceNameTv;
        this.osd1 = osd1;
        this.osd2 = osd2;
        this.osd3 = osd3;
        this.screenRl = screenRl;
        this.toolbar = toolbar;
        this.weekStateLabel = weekStateLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraOsdSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container, and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraOsdSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout
        // parameters and returns the inflated root itself, not the parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_camera_osd_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraOsdSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the failing id; the block
        // returns only when every lookup succeeds, so reaching the code after it always means a
        // view is missing.
        missingId: {
            id = R.id.deviceNameStateLabel;
            CommonTextLabelView deviceNameStateLabel = rootView.findViewById(id);
            if (deviceNameStateLabel == null) {
                break missingId;
            }

            id = R.id.deviceNameTv;
            TextView deviceNameTv = rootView.findViewById(id);
            if (deviceNameTv == null) {
                break missingId;
            }

            id = R.id.osd1;
            TextView osd1 = rootView.findViewById(id);
            if (osd1 == null) {
                break missingId;
            }

            id = R.id.osd2;
            TextView osd2 = rootView.findViewById(id);
            if (osd2 == null) {
                break missingId;
            }

            id = R.id.osd3;
            TextView osd3 = rootView.findViewById(id);
            if (osd3 == null) {
                break missingId;
            }

            id = R.id.screenRl;
            RelativeLayout screenRl = rootView.findViewById(id);
            if (screenRl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because it is stored through
            // ToolbarCommonWithShadowBinding.bind below, which runs only after this null check.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

            id = R.id.weekStateLabel;
            CommonTextLabelView weekStateLabel = rootView.findViewById(id);
            if (weekStateLabel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with ClassCastException instead of the missing-view error.
            return new ActivityCameraOsdSettingBinding((RelativeLayout) rootView,
                    deviceNameStateLabel, deviceNameTv, osd1, osd2, osd3, screenRl,
                    binding_toolbar, weekStateLabel);
        }
        // Turns the numeric id into a name of the form package:id/osd2, so the message names the
        // absent view; views after the first missing one are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
