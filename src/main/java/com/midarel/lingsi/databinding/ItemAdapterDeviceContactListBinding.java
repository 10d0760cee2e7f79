/*
 * Gives typed access to the views of the item_adapter_device_contact_list layout: three text views
 * and a plain spacer view under a LinearLayout root. inflate inflates the layout and passes the
 * result to bind, which checks the four children in turn. The binding is built only if every child
 * is found; otherwise bind throws with the name of the first missing id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdapterDeviceContactListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPeopleName;

    @NonNull
    public final View viewSpace;

    private ItemAdapterDeviceContactListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLine, @NonNull TextView tvMobile, @NonNull TextView tvPeopleName,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.tvLine = tvLine;
        this.tvMobile = tvMobile;
        this.tvPeopleName = tvPeopleName;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterDeviceContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterDeviceContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from the parent's layout params even when
        // attachToParent is false. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_adapter_device_contact_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterDeviceContactListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_people_name;
            TextView tvPeopleName = rootView.findViewById(id);
            if (tvPeopleName == null) {
                break missingId;
            }

            id = R.id.view_space;
            // This view is typed only as View, so any view type carrying this id passes the
            // lookup; only its absence fails.
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes the root passed to bind is that type. Otherwise a
            // ClassCastException is thrown after all lookups have succeeded.
            return new ItemAdapterDeviceContactListBinding((LinearLayout) rootView, tvLine, tvMobile,
                    tvPeopleName, viewSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
