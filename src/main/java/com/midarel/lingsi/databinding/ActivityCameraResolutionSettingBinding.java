/*
 * Binds the camera resolution settings layout, which has a RelativeLayout root, to its three
 * resolution label views and a nested toolbar binding. inflate creates the tree from
 * R.layout.activity_camera_resolution_setting and passes it to bind. bind resolves the ids in a
 * fixed order and stops at the first one it cannot find. The toolbar takes two steps: its view is
 * located first and then wrapped by ToolbarCommonWithShadowBinding.bind.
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

/**
 * The constructor is private, so each field is set once from a successful bind and never
 * reassigned.
 */
public final class ActivityCameraResolutionSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTextLabelView fhdLabel;

    @NonNull
    public final CommonTextLabelView hdLabel;

    @NonNull
    public final CommonTextLabelView sdLabel;

    /**
     * A binding built from the view found under R.id.toolbar, not a View itself.
     */
    @NonNull
    public final ToolbarCommonWithShadowBinding toolbar;

    private ActivityCameraResolutionSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTextLabelView fhdLabel, @NonNull CommonTextLabelView hdLabel,
            @NonNull CommonTextLabelView sdLabel, @NonNull ToolbarCommonWithShadowBinding toolbar) {
        this.rootView = rootView;
        this.fhdLabel = fhdLabel;
        this.hdLabel = hdLabel;
        this.sdLabel = sdLabel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraResolutionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container layout parameters are applied, and the caller must attach
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraResolutionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; attaching
        // happens below only on request.
        View root = inflater.inflate(R.layout.activity_camera_resolution_setting, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraResolutionSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup leaves this block with id naming the missing view; success returns
        // from inside it.
        missingId: {
            id = R.id.fhdLabel;
            CommonTextLabelView fhdLabel = rootView.findViewById(id);
            if (fhdLabel == null) {
                break missingId;
            }

            id = R.id.hdLabel;
            CommonTextLabelView hdLabel = rootView.findViewById(id);
            if (hdLabel == null) {
                break missingId;
            }

            id = R.id.sdLabel;
            CommonTextLabelView sdLabel = rootView.findViewById(id);
            if (sdLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a plain View because only the nested bind call needs it; that call comes
            // after the null check, so it never receives null.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityCameraResolutionSettingBinding((RelativeLayout) rootView, fhdLabel,
                    hdLabel, sdLabel, binding_toolbar);
        }
        // Looks up the resource name of the failing id, such as package:id/hdLabel, so the
        // exception identifies the missing label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
