/*
 * Holds typed references to the views of the face snapshot mode settings layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate methods, which end
 * in bind, or pass an existing view straight to bind. bind looks up three CommonTextLabelView
 * children and an included toolbar, then builds the holder. If any of these is missing, it throws
 * instead, naming the first view it could not find.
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

public final class ActivityCameraFaceSnapshotModeSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTextLabelView bodyLabel;

    @NonNull
    public final CommonTextLabelView faceBodyLabel;

    @NonNull
    public final CommonTextLabelView faceLabel;

    @NonNull
    public final ToolbarCommonWithShadowBinding toolbar;

    /**
     * Private so that only bind, after every lookup has succeeded, can create an instance; the
     * arguments come in the same order bind resolves them.
     */
    private ActivityCameraFaceSnapshotModeSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTextLabelView bodyLabel, @NonNull CommonTextLabelView faceBodyLabel,
            @NonNull CommonTextLabelView faceLabel, @NonNull ToolbarCommonWithShadowBinding toolbar) {
        this.rootView = rootView;
        this.bodyLabel = bodyLabel;
        this.faceBodyLabel = faceBodyLabel;
        this.faceLabel = faceLabel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraFaceSnapshotModeSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to turn into layout
        // params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraFaceSnapshotModeSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching is done
        // separately below, which is why attachToRoot is false here.
        View root = inflater.inflate(R.layout.activity_camera_face_snapshot_mode_setting, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraFaceSnapshotModeSettingBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // The labeled block lets any failed lookup skip the constructor call and drop to the
        // shared error path, with id still holding that lookup's id.
        missingId: {
            id = R.id.bodyLabel;
            CommonTextLabelView bodyLabel = rootView.findViewById(id);
            if (bodyLabel == null) {
                break missingId;
            }

            id = R.id.faceBodyLabel;
            CommonTextLabelView faceBodyLabel = rootView.findViewById(id);
            if (faceBodyLabel == null) {
                break missingId;
            }

            id = R.id.faceLabel;
            CommonTextLabelView faceLabel = rootView.findViewById(id);
            if (faceLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so the found view is wrapped in its own binding
            // class rather than stored as a plain View.
            ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new ActivityCameraFaceSnapshotModeSettingBinding((RelativeLayout) rootView, bodyLabel,
                    faceBodyLabel, faceLabel, binding_toolbar);
        }
        // Example: if bodyLabel is found but faceBodyLabel is not, id is still R.id.faceBodyLabel
        // here, and the message ends with its full resource name, in the form
        // package:id/faceBodyLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
