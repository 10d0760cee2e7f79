/*
 * Binds the snapshot deduplication settings layout to typed fields: three option labels, an image
 * view, an editable text field and a nested toolbar binding. inflate builds the tree from
 * R.layout.activity_camera_snapshot_deduplication_setting and hands the root to bind. bind
 * resolves each id in order and constructs the binding only when every lookup succeeds. The object
 * keeps no state beyond these references, so reading or changing the text field happens through
 * its fields.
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

/**
 * Instances exist only through inflate or bind, so every field here is non-null once an object is
 * returned.
 */
public final class ActivityCameraSnapshotDeduplicationSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTextLabelView bestLabel;

    @NonNull
    public final ImageView clearIv;

    /**
     * An EditText reference only; the binding stores no value, so the current text must be read
     * from the view.
     */
    @NonNull
    public final EditText customEt;

    @NonNull
    public final CommonTextLabelView fastLabel;

    @NonNull
    public final CommonTextLabelView timerLabel;

    /**
     * A nested binding created from the view with id toolbar, not a View itself.
     */
    @NonNull
    public final ToolbarCommonWithShadowBinding toolbar;

    private ActivityCameraSnapshotDeduplicationSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTextLabelView bestLabel, @NonNull ImageView clearIv,
            @NonNull EditText customEt, @NonNull CommonTextLabelView fastLabel,
            @NonNull CommonTextLabelView timerLabel,
            @NonNull ToolbarCommonWithShadowBinding toolbar) {
        this.rootView = rootView;
        this.bestLabel = bestLabel;
        this.clearIv = clearIv;
        this.customEt = customEt;
        this.fastLabel = fastLabel;
        this.timerLabel = timerLabel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraSnapshotDeduplicationSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraSnapshotDeduplicationSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root itself, which bind needs;
        // parent only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_camera_snapshot_deduplication_setting, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraSnapshotDeduplicationSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks out with id holding that lookup's id; the
        // remaining views are not searched.
        missingId: {
            id = R.id.bestLabel;
            CommonTextLabelView bestLabel = rootView.findViewById(id);
            if (bestLabel == null) {
                break missingId;
            }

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

            id = R.id.fastLabel;
            CommonTextLabelView fastLabel = rootView.findViewById(id);
            if (fastLabel == null) {
                break missingId;
            }

            id = R.id.timerLabel;
            CommonTextLabelView timerLabel = rootView.findViewById(id);
            if (timerLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View and wrapped only after the null check, so the nested bind
            // never sees null.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ActivityCameraSnapshotDeduplicationSettingBinding((RelativeLayout) rootView,
                    bestLabel, clearIv, customEt, fastLabel, timerLabel, binding_toolbar);
        }
        // Names the missing view by its resource name, such as package:id/customEt, in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
