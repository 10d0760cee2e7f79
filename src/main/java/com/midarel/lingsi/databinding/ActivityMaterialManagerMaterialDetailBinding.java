/*
 * inflate builds the layout's view tree and hands its root to bind, which looks up fourteen views
 * by id and builds the binding only when all are found. A missing view ends bind with a
 * NullPointerException naming it. Screens read the views through public final fields and the root
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

/**
 * Binds activity_material_manager_material_detail.
 */
public final class ActivityMaterialManagerMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvIsCheck;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTemplate;

  /**
   * Reached only from bind, so each argument is a view that was actually found.
   */
  private ActivityMaterialManagerMaterialDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit, @NonNull TextView tvEdit, @NonNull BlankLayout blankLayout, @NonNull TextView tvName, @NonNull TextView tvCode, @NonNull TextView tvType, @NonNull TextView tvCount, @NonNull TextView tvTags, @NonNull TextView tvPlace, @NonNull TextView tvPosition, @NonNull TextView tvIsCheck, @NonNull TextView tvCheckCode, @NonNull ImageView ivImage, @NonNull LinearLayout llTemplate) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvEdit = tvEdit;
    this.blankLayout = blankLayout;
    this.tvName = tvName;
    this.tvCode = tvCode;
    this.tvType = tvType;
    this.tvCount = tvCount;
    this.tvTags = tvTags;
    this.tvPlace = tvPlace;
    this.tvPosition = tvPosition;
    this.tvIsCheck = tvIsCheck;
    this.tvCheckCode = tvCheckCode;
    this.ivImage = ivImage;
    this.llTemplate = llTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout since bind casts the root to it.
    return rootView;
  }

  @NonNull
  public static ActivityMaterialManagerMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialManagerMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself instead of parent while still taking parent's
    // params; the addView call below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_material_manager_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialManagerMaterialDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups sit inside a labeled block; each failing one breaks out with id still set to the
    // view it wanted.
    missingId: {
      // Order follows the field list, not the ids' alphabet: if tv_exit and blank_layout are both
      // missing, tv_exit is reported, since it is checked first.
      id = R.id.tv_exit;
      // If the layout repeated an id, findViewById would bind the first match it meets under
      // rootView.
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.blank_layout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_is_check;
      TextView tvIsCheck = rootView.findViewById(id);
      if (tvIsCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_code;
      TextView tvCheckCode = rootView.findViewById(id);
      if (tvCheckCode == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // ivImage is the only ImageView; a different view class under iv_image would fail this
      // assignment with ClassCastException.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_template;
      LinearLayout llTemplate = rootView.findViewById(id);
      if (llTemplate == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; a root that isn't a LinearLayout throws
      // ClassCastException here.
      return new ActivityMaterialManagerMaterialDetailBinding((LinearLayout) rootView, tvExit, tvEdit, blankLayout, tvName, tvCode, tvType, tvCount, tvTags, tvPlace, tvPosition, tvIsCheck, tvCheckCode, ivImage, llTemplate);
    }
    // The id that failed is turned into its resource name for the message, e.g. one ending in
    // id/tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull fields: no binding is returned with one of them
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
