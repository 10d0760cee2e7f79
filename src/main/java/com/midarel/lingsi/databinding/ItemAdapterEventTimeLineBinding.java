/*
 * Binds the item_adapter_event_time_line layout: a LinearLayout root holding four text views, a
 * progress image view, a nested RecyclerView and a plain bottom view. inflate builds the tree from
 * the layout and passes it to bind. bind finds all seven children by id in the order of the fields
 * and builds the binding only if every one is present. bind only locates the RecyclerView and sets
 * no adapter or layout manager, so whoever uses the binding must configure it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdapterEventTimeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView base;

    @NonNull
    public final ImageView ivTimeLineProgress;

    @NonNull
    public final RecyclerView rvTimeLineItemContent;

    @NonNull
    public final TextView tvTimeLineDate;

    @NonNull
    public final TextView tvTimeLineProgressName;

    @NonNull
    public final TextView tvTimeLineTime;

    @NonNull
    public final View viewBottom;

    private ItemAdapterEventTimeLineBinding(@NonNull LinearLayout rootView,
            @NonNull TextView base, @NonNull ImageView ivTimeLineProgress,
            @NonNull RecyclerView rvTimeLineItemContent, @NonNull TextView tvTimeLineDate,
            @NonNull TextView tvTimeLineProgressName, @NonNull TextView tvTimeLineTime,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.base = base;
        this.ivTimeLineProgress = ivTimeLineProgress;
        this.rvTimeLineItemContent = rvTimeLineItemContent;
        this.tvTimeLineDate = tvTimeLineDate;
        this.tvTimeLineProgressName = tvTimeLineProgressName;
        this.tvTimeLineTime = tvTimeLineTime;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterEventTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing no parent and false: the root is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterEventTimeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below instead of by the inflater, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_adapter_event_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterEventTimeLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.base;
            // This is the first lookup, so a layout lacking every child reports base. A
            // non-TextView with this id throws ClassCastException.
            TextView base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.iv_time_line_progress;
            ImageView ivTimeLineProgress = rootView.findViewById(id);
            if (ivTimeLineProgress == null) {
                break missingId;
            }

            id = R.id.rv_time_line_item_content;
            // The RecyclerView may be anywhere under the root, since findViewById searches all
            // descendants.
            RecyclerView rvTimeLineItemContent = rootView.findViewById(id);
            if (rvTimeLineItemContent == null) {
                break missingId;
            }

            id = R.id.tv_time_line_date;
            TextView tvTimeLineDate = rootView.findViewById(id);
            if (tvTimeLineDate == null) {
                break missingId;
            }

            id = R.id.tv_time_line_progress_name;
            TextView tvTimeLineProgressName = rootView.findViewById(id);
            if (tvTimeLineProgressName == null) {
                break missingId;
            }

            id = R.id.tv_time_line_time;
            TextView tvTimeLineTime = rootView.findViewById(id);
            if (tvTimeLineTime == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // This is declared as plain View, so only the id's presence is checked.
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // This is reached only when all seven lookups found views, and the root must be a
            // LinearLayout for the cast.
            return new ItemAdapterEventTimeLineBinding((LinearLayout) rootView, base,
                    ivTimeLineProgress, rvTimeLineItemContent, tvTimeLineDate,
                    tvTimeLineProgressName, tvTimeLineTime, viewBottom);
        }
        // This is reached by a break, with id set to the first failed lookup. For example, if
        // tv_time_line_date is missing, the three checks after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
