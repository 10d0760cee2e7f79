/*
 * Binds the item_adapter_device_detail_sub_device_list layout, whose root is a RelativeLayout. The
 * root holds two image views, a LinearLayout, a nested RelativeLayout, four text views and a plain
 * divider view. inflate builds this tree from the layout and passes it to bind, which looks up all
 * nine children by id in a fixed order. The binding is created only when every lookup succeeds;
 * the first absent id stops the search and is reported in a NullPointerException. getRoot returns
 * the RelativeLayout itself, matching the cast in bind.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdapterDeviceDetailSubDeviceListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArraw;

    @NonNull
    public final ImageView ivDeviceType;

    @NonNull
    public final LinearLayout llDeviceType;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tvDeviceType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final View viewLine;

    private ItemAdapterDeviceDetailSubDeviceListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivArraw, @NonNull ImageView ivDeviceType,
            @NonNull LinearLayout llDeviceType, @NonNull RelativeLayout rlName,
            @NonNull TextView tvDeviceType, @NonNull TextView tvName, @NonNull TextView tvSn,
            @NonNull TextView tvStatus, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivArraw = ivArraw;
        this.ivDeviceType = ivDeviceType;
        this.llDeviceType = llDeviceType;
        this.rlName = rlName;
        this.tvDeviceType = tvDeviceType;
        this.tvName = tvName;
        this.tvSn = tvSn;
        this.tvStatus = tvStatus;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterDeviceDetailSubDeviceListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This is equivalent to inflating with no parent and no attach, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterDeviceDetailSubDeviceListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is handled by the addView call
        // below. attachToParent true with a null parent therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.item_adapter_device_detail_sub_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterDeviceDetailSubDeviceListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.iv_arraw;
            // Lookups run in the order of the fields. For example, with both iv_arraw and tv_sn
            // missing, the error names iv_arraw and the remaining eight lookups are skipped.
            ImageView ivArraw = rootView.findViewById(id);
            if (ivArraw == null) {
                break missingId;
            }

            id = R.id.iv_device_type;
            ImageView ivDeviceType = rootView.findViewById(id);
            if (ivDeviceType == null) {
                break missingId;
            }

            id = R.id.ll_device_type;
            LinearLayout llDeviceType = rootView.findViewById(id);
            if (llDeviceType == null) {
                break missingId;
            }

            id = R.id.rl_name;
            // findViewById searches the root and all its descendants, so rl_name may be nested at
            // any depth. It must be a RelativeLayout, or the assignment throws ClassCastException.
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = rootView.findViewById(id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view_line;
            // This is declared as View, so any widget with this id satisfies the lookup.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // All nine references are non-null here, and the root must itself be a RelativeLayout
            // for this cast to succeed.
            return new ItemAdapterDeviceDetailSubDeviceListBinding((RelativeLayout) rootView, ivArraw,
                    ivDeviceType, llDeviceType, rlName, tvDeviceType, tvName, tvSn, tvStatus,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
