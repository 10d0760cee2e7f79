/*
 * Binds the views of the item_adapter_deploy_perfect_info_pic layout, including a nested
 * `IncludePicAddBinding` for the included picture-add section. The `inflate` methods create the
 * tree and delegate to `bind`. `bind` resolves the included layout first, then the text views in a
 * fixed order, and wraps them all with the root. A missing view stops binding with a
 * NullPointerException that names its ID.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;

public final class ItemAdapterDeployPerfectInfoPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the whole binding of the included layout rather than a bare view, so its children are
   * reached through this field.
   */
  @NonNull
  public final IncludePicAddBinding includeDevicePicAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMust;

  private ItemAdapterDeployPerfectInfoPicBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePicAddBinding includeDevicePicAdd, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleMust) {
    this.rootView = rootView;
    this.includeDevicePicAdd = includeDevicePicAdd;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleMust = tvTitleMust;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterDeployPerfectInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterDeployPerfectInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_deploy_perfect_info_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterDeployPerfectInfoPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_device_pic_add;
      View includeDevicePicAdd = rootView.findViewById(id);
      if (includeDevicePicAdd == null) {
        break missingId;
      }
      // The nested `bind` throws on its own if the included layout lacks a child. In that case the
      // message names the inner ID, and the text views below are never checked.
      IncludePicAddBinding binding_includeDevicePicAdd = IncludePicAddBinding.bind(includeDevicePicAdd);

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The included layout also has a view with ID `tv_title`. `findViewById` returns the first
      // match in tree order, so which `TextView` lands here depends on the layout's structure.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_must;
      TextView tvTitleMust = rootView.findViewById(id);
      if (tvTitleMust == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new ItemAdapterDeployPerfectInfoPicBinding((RelativeLayout) rootView, binding_includeDevicePicAdd, tvDesc, tvTitle, tvTitleMust);
    }
    // Reached only by a break, with `id` holding the first ID that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
