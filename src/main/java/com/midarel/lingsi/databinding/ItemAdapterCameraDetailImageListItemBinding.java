/*
 * Wraps the item_adapter_camera_detail_image_list_item layout in an object with typed references
 * to its LinearLayout root, a FrameLayout container, an image view and two text views. inflate
 * builds the views from the layout and delegates to bind, which looks up the four children by id
 * in a fixed order. bind constructs the object only when every child is found. All references are
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdapterCameraDetailImageListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlate;

    private ItemAdapterCameraDetailImageListItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContent, @NonNull ImageView ivPic, @NonNull TextView tvName,
            @NonNull TextView tvPlate) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.tvPlate = tvPlate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterCameraDetailImageListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterCameraDetailImageListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so bind sees the same root
        // either way. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_adapter_camera_detail_image_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterCameraDetailImageListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_plate;
            TextView tvPlate = rootView.findViewById(id);
            if (tvPlate == null) {
                break missingId;
            }

            return new ItemAdapterCameraDetailImageListItemBinding((LinearLayout) rootView, flContent,
                    ivPic, tvName, tvPlate);
        }
        // This is reached only through a break, with id holding the first failed lookup. For
        // example, if iv_pic is missing, fl_content was already found and tv_name and tv_plate are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
