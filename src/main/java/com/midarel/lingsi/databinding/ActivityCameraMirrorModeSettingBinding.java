/*
 * Holds typed references to the views of the camera mirror mode settings layout, rooted in a
 * RelativeLayout. It holds four CommonTextLabelView children and an included toolbar binding. Both
 * inflate overloads finish in bind, which resolves each view by id in the order the constructor
 * takes them. The holder is created only when every lookup succeeds; otherwise bind throws, naming
 * the first missing id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;

public final class ActivityCameraMirrorModeSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTextLabelView centerLabel;

    @NonNull
    public final CommonTextLabelView leftRightLabel;

    @NonNull
    public final CommonTextLabelView offLabel;

    @NonNull
    public final ToolbarCommonWithShadowBinding toolbar;

    @NonNull
    public final CommonTextLabelView upDownLabel;

    /**
     * Private and reached only from bind, so no instance exists with a missing view; the argument
     * order follows the lookup order in bind, not the layout order.
     */
    private ActivityCameraMirrorModeSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTextLabelView centerLabel, @NonNull CommonTextLabelView leftRightLabel,
            @NonNull CommonTextLabelView offLabel, @NonNull ToolbarCommonWithShadowBinding toolbar,
            @NonNull CommonTextLabelView upDownLabel) {
        this.rootView = rootView;
        this.centerLabel = centerLabel;
        this.leftRightLabel = leftRightLabel;
        this.offLabel = offLabel;
        this.toolbar = toolbar;
        this.upDownLabel = upDownLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraMirrorModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraMirrorModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; adding it to the
        // parent is the explicit step that follows.
        View root = inflater.inflate(R.layout.activity_camera_mirror_mode_setting, parent, false);
        // If attachToParent is true, parent has to be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraMirrorModeSettingBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Any failed lookup leaves this block with id still set to that lookup, so the code after
        // the block knows which view was absent.
        missingId: {
            id = R.id.centerLabel;
            CommonTextLabelView centerLabel = rootView.findViewById(id);
            if (centerLabel == null) {
                break missingId;
            }

            id = R.id.leftRightLabel;
            CommonTextLabelView leftRightLabel = rootView.findViewById(id);
            if (leftRightLabel == null) {
                break missingId;
            }

            id = R.id.offLabel;
            CommonTextLabelView offLabel = rootView.findViewById(id);
            if (offLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // This runs before upDownLabel is checked, so if upDownLabel turns out to be missing,
            // the toolbar binding built here is dropped and the exception still follows.
            ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

            // upDownLabel comes after toolbar in the lookup order, so when both are missing, the
            // message names toolbar.
            id = R.id.upDownLabel;
            CommonTextLabelView upDownLabel = rootView.findViewById(id);
            if (upDownLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // RelativeLayout.
            return new ActivityCameraMirrorModeSettingBinding((RelativeLayout) rootView, centerLabel, leftRightLabel,
                    offLabel, binding_toolbar, upDownLabel);
        }
        // Example: with centerLabel found and leftRightLabel absent, id is R.id.leftRightLabel
        // here and the message ends in package:id/leftRightLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
