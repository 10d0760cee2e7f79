/*
 * Binds the item_adapter_date_condition_list layout, exposing two ShadowLayout containers and two
 * text views beneath a LinearLayout root. inflate produces the view tree from the layout and
 * passes it to bind, and bind can also wrap a view inflated elsewhere. Either way, all four
 * children must be present. If any is missing, no binding is returned and a NullPointerException
 * naming the missing id is thrown instead.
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

import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

public final class ItemAdapterDateConditionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShadowLayout slTitle;

    @NonNull
    public final ShadowLayout slTitleChecked;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCheck;

    private ItemAdapterDateConditionListBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowLayout slTitle, @NonNull ShadowLayout slTitleChecked,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleCheck) {
        this.rootView = rootView;
        this.slTitle = slTitle;
        this.slTitleChecked = slTitleChecked;
        this.tvTitle = tvTitle;
        this.tvTitleCheck = tvTitleCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterDateConditionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterDateConditionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_adapter_date_condition_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterDateConditionListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.sl_title;
            // findViewById searches the root and its descendants and returns the found view as the
            // declared type. A view with this id that is not a ShadowLayout therefore throws
            // ClassCastException here rather than breaking out.
            ShadowLayout slTitle = rootView.findViewById(id);
            if (slTitle == null) {
                break missingId;
            }

            id = R.id.sl_title_checked;
            ShadowLayout slTitleChecked = rootView.findViewById(id);
            if (slTitleChecked == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_check;
            TextView tvTitleCheck = rootView.findViewById(id);
            if (tvTitleCheck == null) {
                break missingId;
            }

            // This is reached only after all four lookups succeed, and the cast then requires the
            // root itself to be a LinearLayout.
            return new ItemAdapterDateConditionListBinding((LinearLayout) rootView, slTitle,
                    slTitleChecked, tvTitle, tvTitleCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed text with the full resource name from getResourceName, which
        // includes package, type and entry rather than just the short id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
