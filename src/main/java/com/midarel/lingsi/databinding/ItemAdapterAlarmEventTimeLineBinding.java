/*
 * Binds the item_adapter_alarm_event_time_line layout (a LinearLayout row with an ImageView, a
 * RecyclerView, three TextViews and a plain View) to final fields. inflate builds the row and
 * passes it to bind. bind looks up all six children by id in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first missing id.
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

/**
 * Objects exist only through bind, so each public view field is non-null for the life of the
 * binding.
 */
public final class ItemAdapterAlarmEventTimeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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

    private ItemAdapterAlarmEventTimeLineBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTimeLineProgress, @NonNull RecyclerView rvTimeLineItemContent,
            @NonNull TextView tvTimeLineDate, @NonNull TextView tvTimeLineProgressName,
            @NonNull TextView tvTimeLineTime, @NonNull View viewBottom) {
        this.rootView = rootView;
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
    public static ItemAdapterAlarmEventTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row is inflated with no container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterAlarmEventTimeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then adding by hand keeps bind's input as the
        // row root itself; attaching through the inflater would return the parent instead. Passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_adapter_alarm_event_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterAlarmEventTimeLineBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each step sets id before its lookup, so a break leaves id on the failing view. For
        // example, if the first three are found but tv_time_line_progress_name is absent, the
        // block stops there and the later ids are never checked.
        missingId: {
            id = R.id.iv_time_line_progress;
            ImageView ivTimeLineProgress = rootView.findViewById(id);
            if (ivTimeLineProgress == null) {
                break missingId;
            }

            id = R.id.rv_time_line_item_content;
            // The RecyclerView is only located here; the binding sets neither its adapter nor its
            // layout manager.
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
            // view_bottom is read as a plain View, so a view of any type with that id passes.
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; binding a root of another type throws
            // ClassCastException.
            return new ItemAdapterAlarmEventTimeLineBinding((LinearLayout) rootView,
                    ivTimeLineProgress, rvTimeLineItemContent, tvTimeLineDate,
                    tvTimeLineProgressName, tvTimeLineTime, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
