/*
 * Wraps the item_adapter_device_limit_values_list layout, whose root is a ConstraintLayout from
 * the androidx library. It exposes a name text view, two value text views and a plain split view.
 * inflate creates the views and passes them to bind, which checks the four children by id and
 * returns the binding only when all are present.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdapterDeviceLimitValuesListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final View viewSplit;

    private ItemAdapterDeviceLimitValuesListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
            @NonNull View viewSplit) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.viewSplit = viewSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterDeviceLimitValuesListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller gets a detached root without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterDeviceLimitValuesListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the flag is honoured by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_adapter_device_limit_values_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterDeviceLimitValuesListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value1;
            TextView tvValue1 = rootView.findViewById(id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tv_value2;
            // tv_value2 is checked only after tv_value1 succeeds, so if both are missing the error
            // names tv_value1.
            TextView tvValue2 = rootView.findViewById(id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.view_split;
            // Only existence is checked for this plain View; its concrete type does not matter.
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast, since getRoot returns that type.
            return new ItemAdapterDeviceLimitValuesListBinding((ConstraintLayout) rootView, tvName,
                    tvValue1, tvValue2, viewSplit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
