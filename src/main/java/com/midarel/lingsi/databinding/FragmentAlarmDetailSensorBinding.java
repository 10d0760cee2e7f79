/*
 * Binds the fragment_alarm_detail_sensor layout, rooted in a LinearLayout, to an ImageView and a
 * TextView. Callers go through an inflate overload or call bind on an existing root. Either way,
 * bind checks both ids in order. It builds the binding only when both resolve; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class FragmentAlarmDetailSensorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAlarmSensorType;

    /**
     * Typed as TextView, so the view under iv_device_alarm_title must be a TextView or a subclass.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivDeviceAlarmTitle;

    private FragmentAlarmDetailSensorBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView ivAlarmSensorType, @NonNull TextView ivDeviceAlarmTitle) {
        this.rootView = rootView;
        this.ivAlarmSensorType = ivAlarmSensorType;
        this.ivDeviceAlarmTitle = ivDeviceAlarmTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlarmDetailSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlarmDetailSensorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_alarm_detail_sensor, parent, false);
        // attachToParent true with a null parent fails here with NullPointerException. The
        // one-argument inflate passes false, so it never reaches this line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlarmDetailSensorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports the id last looked up.
        int id;
        missingId:
        {
            id = R.id.iv_alarm_sensor_type;
            ImageView ivAlarmSensorType = rootView.findViewById(id);
            if (ivAlarmSensorType == null) {
                break missingId;
            }

            id = R.id.iv_device_alarm_title;
            TextView ivDeviceAlarmTitle = rootView.findViewById(id);
            if (ivDeviceAlarmTitle == null) {
                break missingId;
            }

            return new FragmentAlarmDetailSensorBinding((LinearLayout) rootView, ivAlarmSensorType,
                    ivDeviceAlarmTitle);
        }
        // Turns the failing id into its resource name for the message. For example, when the image
        // view is absent the message reads "Missing required view with ID:
        // <package>:id/iv_alarm_sensor_type".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
