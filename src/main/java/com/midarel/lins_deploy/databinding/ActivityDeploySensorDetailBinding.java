/*
 * Holds typed references to the views of the activity_deploy_sensor_detail layout, so callers
 * reach them without doing their own lookups. Both inflate overloads build a view tree and hand it
 * to bind. bind resolves every field by ID and wraps the included toolbar in its own binding, and
 * only then calls the private constructor. bind can also be used on a tree inflated elsewhere.
 * After construction the object keeps no other state: every field is final and points into the one
 * tree that getRoot returns.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lins_deploy.R;

public final class ActivityDeploySensorDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout. bind casts the tree root to that type after all lookups succeed, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivPlaceArrow;

  @NonNull
  public final ImageView ivSensorType;

  @NonNull
  public final View lineSn;

  @NonNull
  public final LinearLayout llContactAdd;

  @NonNull
  public final LinearLayout llDeploySensorPlace;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Not a plain view. bind finds the include's root by ID and passes it to
   * ToolbarCommonWithShadowBinding.bind, so the toolbar's inner views are reached through this
   * nested binding.
   */
  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommonWithShadow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSensorSn;

  @NonNull
  public final TextView tvSensorType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private ActivityDeploySensorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivNameClear, @NonNull ImageView ivPlaceArrow,
      @NonNull ImageView ivSensorType, @NonNull View lineSn, @NonNull LinearLayout llContactAdd,
      @NonNull LinearLayout llDeploySensorPlace, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvContact, @NonNull RecyclerView rvTags,
      @NonNull ToolbarCommonWithShadowBinding toolbarCommonWithShadow, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvPlace, @NonNull TextView tvSensorSn,
      @NonNull TextView tvSensorType) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivNameClear = ivNameClear;
    this.ivPlaceArrow = ivPlaceArrow;
    this.ivSensorType = ivSensorType;
    this.lineSn = lineSn;
    this.llContactAdd = llContactAdd;
    this.llDeploySensorPlace = llDeploySensorPlace;
    this.nsvContent = nsvContent;
    this.rvContact = rvContact;
    this.rvTags = rvTags;
    this.toolbarCommonWithShadow = toolbarCommonWithShadow;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPlace = tvPlace;
    this.tvSensorSn = tvSensorSn;
    this.tvSensorType = tvSensorType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeploySensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container. The
    // caller must attach getRoot itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploySensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become LayoutParams for that
    // container type. Attachment is always deferred with false and done by addView below, so bind
    // always receives the layout's own root whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_deploy_sensor_detail, parent, false);
    // parent is marked @Nullable, but it must be non-null whenever attachToParent is true, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding all sixteen IDs below.
   * findViewById searches the root and its descendants, so if an ID is duplicated, the view bound
   * is whichever one the traversal meets first.
   */
  @NonNull
  public static ActivityDeploySensorDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the block with its ID.
    int id;
    // Checks run in alphabetical order of ID name. For example, if both tv_next and tv_place are
    // absent, id is left at R.id.tv_next and only that name is reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = rootView.findViewById(id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.iv_place_arrow;
      ImageView ivPlaceArrow = rootView.findViewById(id);
      if (ivPlaceArrow == null) {
        break missingId;
      }

      id = R.id.iv_sensor_type;
      ImageView ivSensorType = rootView.findViewById(id);
      if (ivSensorType == null) {
        break missingId;
      }

      id = R.id.line_sn;
      View lineSn = rootView.findViewById(id);
      if (lineSn == null) {
        break missingId;
      }

      id = R.id.ll_contact_add;
      LinearLayout llContactAdd = rootView.findViewById(id);
      if (llContactAdd == null) {
        break missingId;
      }

      id = R.id.ll_deploy_sensor_place;
      LinearLayout llDeploySensorPlace = rootView.findViewById(id);
      if (llDeploySensorPlace == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.toolbar_common_with_shadow;
      // Looked up as a plain View and then wrapped. The nested bind call runs before tv_name and
      // the later IDs are checked.
      View toolbarCommonWithShadow = rootView.findViewById(id);
      if (toolbarCommonWithShadow == null) {
        break missingId;
      }
      ToolbarCommonWithShadowBinding binding_toolbarCommonWithShadow = ToolbarCommonWithShadowBinding.bind(toolbarCommonWithShadow);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_sensor_sn;
      TextView tvSensorSn = rootView.findViewById(id);
      if (tvSensorSn == null) {
        break missingId;
      }

      id = R.id.tv_sensor_type;
      TextView tvSensorType = rootView.findViewById(id);
      if (tvSensorType == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only here, after every lookup has
      // succeeded.
      return new ActivityDeploySensorDetailBinding((RelativeLayout) rootView, etName, ivNameClear,
          ivPlaceArrow, ivSensorType, lineSn, llContactAdd, llDeploySensorPlace, nsvContent,
          rvContact, rvTags, binding_toolbarCommonWithShadow, tvName, tvNext, tvPlace, tvSensorSn,
          tvSensorType);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/entry name; for example, a missing tv_sensor_sn gives a message ending in
    // id/tv_sensor_sn. Throwing here means a binding with null fields is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
