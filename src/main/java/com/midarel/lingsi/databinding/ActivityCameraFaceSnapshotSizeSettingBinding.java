/*
 * Holds typed references to the views of the face snapshot size settings layout, rooted in a
 * RelativeLayout. The fields are an ImageView, an EditText, three CommonTextLabelView children and
 * an included toolbar binding. Both inflate overloads end in bind, which resolves each view by id
 * in a fixed order. bind either returns a fully filled holder or throws, naming the first id that
 * was not found. Nothing here changes the views; it only finds them once so callers avoid repeated
 * lookups.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;

public final class ActivityCameraFaceSnapshotSizeSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView clearIv;

    @NonNull
    public final EditText customEt;

    @NonNull
    public final CommonTextLabelView customLabel;

    @NonNull
    public final CommonTextLabelView size60Label;

    @NonNull
    public final CommonTextLabelView size80Label;

    @NonNull
    public final ToolbarCommonWithShadowBinding toolbar;

    /**
     * Only bind calls this, so every argument has already passed its null check.
     */
    private ActivityCameraFaceSnapshotSizeSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView clearIv, @NonNull EditText customEt, @NonNull CommonTextLabelView customLabel,
            @NonNull CommonTextLabelView size60Label, @NonNull CommonTextLabelView size80Label,
            @NonNull ToolbarCommonWithShadowBinding toolbar) {
        this.rootView = rootView;
        this.clearIv = clearIv;
        this.customEt = customEt;
        this.customLabel = customLabel;
        this.size60Label = size60Label;
        this.size80Label = size80Label;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraFaceSnapshotSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraFaceSnapshotSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the attach step below is controlled only by attachToParent,
        // while parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_camera_face_snapshot_size_setting, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraFaceSnapshotSizeSettingBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Every lookup below either succeeds or breaks out of this block, so the return inside it
        // is reached only when all six views exist.
        missingId: {
            // clearIv is looked up first, so if it and customEt are both missing, only clearIv's
            // name appears in the exception.
            id = R.id.clearIv;
            ImageView clearIv = rootView.findViewById(id);
            if (clearIv == null) {
                break missingId;
            }

            id = R.id.customEt;
            EditText customEt = rootView.findViewById(id);
            if (customEt == null) {
                break missingId;
            }

            id = R.id.customLabel;
            CommonTextLabelView customLabel = rootView.findViewById(id);
            if (customLabel == null) {
                break missingId;
            }

            id = R.id.size60Label;
            CommonTextLabelView size60Label = rootView.findViewById(id);
            if (size60Label == null) {
                break missingId;
            }

            id = R.id.size80Label;
            CommonTextLabelView size80Label = rootView.findViewById(id);
            if (size80Label == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its view is handed to that layout's own
            // binding rather than kept as a View.
            ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

            // Casting the root fails with ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new ActivityCameraFaceSnapshotSizeSettingBinding((RelativeLayout) rootView, clearIv, customEt,
                    customLabel, size60Label, size80Label, binding_toolbar);
        }
        // Example: if size60Label and size80Label exist but toolbar does not, id holds
        // R.id.toolbar here and the message ends in its resource name, package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
