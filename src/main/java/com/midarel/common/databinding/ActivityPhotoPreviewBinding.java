/*
 * Holds the views of the photo preview layout. inflate builds the layout, and bind looks up its
 * pager, back button, title and download text by id, throwing if any of them is absent. The root
 * is cast to RelativeLayout, so the layout's root must be one.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.common.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager imageViewpager;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDownload;

  private ActivityPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager imageViewpager, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.imageViewpager = imageViewpager;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that layout params come from parent, then added by hand
    // when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the view that was
    // not found.
    missingId: {
      id = R.id.image_viewpager;
      ViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      return new ActivityPhotoPreviewBinding((RelativeLayout) rootView, imageViewpager,
          toolbarBack, toolbarTitle, tvDownload);
    }
    // The message carries the full resource name of the missing id, for example the name of
    // tv_download when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
