/*
 * Binds the item_ele_check_image_pic_view layout, a ConstraintLayout holding three ImageViews, to
 * final fields. inflate creates the root and hands it to bind. bind finds iv_pic, iv_pic_cover and
 * iv_pic_play in that order and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemEleCheckImagePicViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPicCover;

    @NonNull
    public final ImageView ivPicPlay;

    private ItemEleCheckImagePicViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPic, @NonNull ImageView ivPicCover, @NonNull ImageView ivPicPlay) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivPicCover = ivPicCover;
        this.ivPicPlay = ivPicPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEleCheckImagePicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEleCheckImagePicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done explicitly after inflation so that bind always receives this layout's
        // own root. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ele_check_image_pic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEleCheckImagePicViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // id is updated before each lookup, so on a break it names the failing view. For example,
        // with iv_pic present and iv_pic_cover absent, the message carries iv_pic_cover and
        // iv_pic_play is not checked.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_pic_cover;
            ImageView ivPicCover = rootView.findViewById(id);
            if (ivPicCover == null) {
                break missingId;
            }

            id = R.id.iv_pic_play;
            ImageView ivPicPlay = rootView.findViewById(id);
            if (ivPicPlay == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new ItemEleCheckImagePicViewBinding((ConstraintLayout) rootView, ivPic,
                    ivPicCover, ivPicPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
