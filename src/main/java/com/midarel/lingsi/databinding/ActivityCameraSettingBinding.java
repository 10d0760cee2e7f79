/*
 * Binds the camera settings menu layout to typed references for eight label rows and one inner
 * RelativeLayout, all under a RelativeLayout root. inflate turns R.layout.activity_camera_setting
 * into a view tree and delegates to bind. bind resolves each id in a fixed order and builds the
 * instance only if every view is found. This layout has no nested binding, so every field is a
 * direct view reference that callers use to attach listeners or change labels.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;

/**
 * The private constructor means only inflate and bind create instances, so all nine view fields
 * are non-null on any object returned.
 */
public final class ActivityCameraSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTextLabelView bleRebootLabel;

    @NonNull
    public final CommonTextLabelView netConfigLabel;

    @NonNull
    public final CommonTextLabelView rebootLabel;

    @NonNull
    public final CommonTextLabelView resetLabel;

    @NonNull
    public final CommonTextLabelView resetParamLabel;

    /**
     * rl is found by id under the root; getRoot returns rootView, not this field.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final CommonTextLabelView snapshotSettingLabel;

    @NonNull
    public final CommonTextLabelView storageSettingLabel;

    @NonNull
    public final CommonTextLabelView videoSettingLabel;

    private ActivityCameraSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTextLabelView bleRebootLabel,
            @NonNull CommonTextLabelView netConfigLabel, @NonNull CommonTextLabelView rebootLabel,
            @NonNull CommonTextLabelView resetLabel, @NonNull CommonTextLabelView resetParamLabel,
            @NonNull RelativeLayout rl, @NonNull CommonTextLabelView snapshotSettingLabel,
            @NonNull CommonTextLabelView storageSettingLabel,
            @NonNull CommonTextLabelView videoSettingLabel) {
        this.rootView = rootView;
        this.bleRebootLabel = bleRebootLabel;
        this.netConfigLabel = netConfigLabel;
        this.rebootLabel = rebootLabel;
        this.resetLabel = resetLabel;
        this.resetParamLabel = resetParamLabel;
        this.rl = rl;
        this.snapshotSettingLabel = snapshotSettingLabel;
        this.storageSettingLabel = storageSettingLabel;
        this.videoSettingLabel = videoSettingLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout parameters until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root; parent only shapes
        // its layout parameters.
        View root = inflater.inflate(R.layout.activity_camera_setting, parent, false);
        // A null parent with attachToParent true would fail on this call, so callers must pass
        // both or neither.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any missing view breaks out here with id left on the failing lookup; only a full set of
        // nine views reaches the return.
        missingId: {
            id = R.id.bleRebootLabel;
            CommonTextLabelView bleRebootLabel = rootView.findViewById(id);
            if (bleRebootLabel == null) {
                break missingId;
            }

            id = R.id.netConfigLabel;
            CommonTextLabelView netConfigLabel = rootView.findViewById(id);
            if (netConfigLabel == null) {
                break missingId;
            }

            id = R.id.rebootLabel;
            CommonTextLabelView rebootLabel = rootView.findViewById(id);
            if (rebootLabel == null) {
                break missingId;
            }

            id = R.id.resetLabel;
            CommonTextLabelView resetLabel = rootView.findViewById(id);
            if (resetLabel == null) {
                break missingId;
            }

            id = R.id.resetParamLabel;
            CommonTextLabelView resetParamLabel = rootView.findViewById(id);
            if (resetParamLabel == null) {
                break missingId;
            }

            // rl is the only lookup typed as RelativeLayout; because findViewById is generic, a
            // view of another type under this id throws ClassCastException at assignment rather
            // than breaking out.
            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.snapshotSettingLabel;
            CommonTextLabelView snapshotSettingLabel = rootView.findViewById(id);
            if (snapshotSettingLabel == null) {
                break missingId;
            }

            id = R.id.storageSettingLabel;
            CommonTextLabelView storageSettingLabel = rootView.findViewById(id);
            if (storageSettingLabel == null) {
                break missingId;
            }

            id = R.id.videoSettingLabel;
            CommonTextLabelView videoSettingLabel = rootView.findViewById(id);
            if (videoSettingLabel == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout for this cast to succeed.
            return new ActivityCameraSettingBinding((RelativeLayout) rootView, bleRebootLabel,
                    netConfigLabel, rebootLabel, resetLabel, resetParamLabel, rl,
                    snapshotSettingLabel, storageSettingLabel, videoSettingLabel);
        }
        // Builds the message from the resource name, for example package:id/resetLabel, for the
        // first id that was not found; ids later in the order are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
