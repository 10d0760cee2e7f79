package com.midarel.common.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A RecyclerView holder that keeps the binding of its item view. */
public class BaseHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB mBind;

    public BaseHolder(@NonNull VB bind) {
        super(bind.getRoot());
        mBind = bind;
    }
}
