/*
 * Keeps its own copy of the items, which updateAdapterDataList replaces whole. Each row is bound
 * by passing the holder, its position and the full list to the subclass's convert. Row clicks go
 * to one optional listener, with the position and the item at it.
 */
package com.midarel.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown through a view binding: subclasses create
 * the binding and fill it for a position.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseHolder<VB>> {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final ArrayList<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public abstract VB createViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot);

    public abstract void convert(Context context, BaseHolder<VB> holder, int position, List<T> mData);

    /** Shows the items of list in place of the current ones. */
    public void updateAdapterDataList(List<T> list) {
        // The caller's items are copied into mData, so later changes to the caller's list do not
        // reach the adapter; a null list leaves it empty.
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The items shown, in order. */
    public ArrayList<T> getData() {
        // This is the live list, so changing it without a notify call leaves the RecyclerView out
        // of step with it.
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder<VB> holder = new BaseHolder<>(createViewBinding(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener and the position are read when the click happens, so a listener set after
        // rows exist still fires.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION comes while a holder is being removed; the size check drops a click on a
            // row whose data shrank before the next layout.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION && position < mData.size()) {
                mOnItemClickListener.onItemClick(position, mData.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<VB> holder, int position) {
        convert(holder.itemView.getContext(), holder, position, mData);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
