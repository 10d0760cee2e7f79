/*
 * Holds typed references to every view that the camera national detail screen reads from its
 * layout, with a FrameLayout root. The layout carries paired vertical and horizontal copies of
 * several controls, an app bar with a collapsing toolbar, two player containers, an error page
 * container and several text and image fields. Both inflate overloads end in bind, which walks
 * through the ids one by one in the order the constructor takes them. bind builds the holder only
 * after each lookup succeeds and throws on the first missing id. The holder keeps no other state;
 * all views live in the tree under getRoot.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.DirectionView;

public final class ActivityCameraNationalDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * dvContent and dvContentHorizontal are both required, so the layout must contain the vertical
   * and the horizontal copy at once, not just one of them.
   */
  @NonNull
  public final DirectionView dvContent;

  @NonNull
  public final DirectionView dvContentHorizontal;

  /**
   * The four ImageButton fields come in vertical and horizontal pairs, like the DirectionView pair
   * above, and every one of them must exist for bind to succeed.
   */
  @NonNull
  public final ImageButton ibLarge;

  @NonNull
  public final ImageButton ibLargeHorizontal;

  @NonNull
  public final ImageButton ibSmall;

  @NonNull
  public final ImageButton ibSmallHorizontal;

  @NonNull
  public final ImageView ivCameraDetailChange;

  @NonNull
  public final ImageView ivDeviceOnlineState;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The vertical and horizontal control containers are separate required views; bind does not
   * choose between them.
   */
  @NonNull
  public final LinearLayout llControlHorizontal;

  @NonNull
  public final LinearLayout llControlVertical;

  @NonNull
  public final LinearLayout llErrorPage;

  @NonNull
  public final LinearLayout llNational;

  @NonNull
  public final LinearLayout llNationalHasOperation;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Both player containers are LinearLayouts looked up by camelCase ids, unlike most other ids in
   * this layout, which are snake_case.
   */
  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final LinearLayout playerContainer2;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; its own getRoot gives
   * the included toolbar view.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDeviceOnlineState;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberHorizontal;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every lookup has
   * returned a non-null view.
   */
  private ActivityCameraNationalDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DirectionView dvContent,
      @NonNull DirectionView dvContentHorizontal, @NonNull ImageButton ibLarge,
      @NonNull ImageButton ibLargeHorizontal, @NonNull ImageButton ibSmall,
      @NonNull ImageButton ibSmallHorizontal, @NonNull ImageView ivCameraDetailChange,
      @NonNull ImageView ivDeviceOnlineState, @NonNull ImageView ivDeviceType,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llControlHorizontal,
      @NonNull LinearLayout llControlVertical, @NonNull LinearLayout llErrorPage,
      @NonNull LinearLayout llNational, @NonNull LinearLayout llNationalHasOperation,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout playerContainer,
      @NonNull LinearLayout playerContainer2, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAction,
      @NonNull TextView tvCameraName, @NonNull TextView tvDesc,
      @NonNull TextView tvDeviceOnlineState, @NonNull TextView tvDeviceType,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberHorizontal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dvContent = dvContent;
    this.dvContentHorizontal = dvContentHorizontal;
    this.ibLarge = ibLarge;
    this.ibLargeHorizontal = ibLargeHorizontal;
    this.ibSmall = ibSmall;
    this.ibSmallHorizontal = ibSmallHorizontal;
    this.ivCameraDetailChange = ivCameraDetailChange;
    this.ivDeviceOnlineState = ivDeviceOnlineState;
    this.ivDeviceType = ivDeviceType;
    this.ivLogo = ivLogo;
    this.llControlHorizontal = llControlHorizontal;
    this.llControlVertical = llControlVertical;
    this.llErrorPage = llErrorPage;
    this.llNational = llNational;
    this.llNationalHasOperation = llNationalHasOperation;
    this.llRoot = llRoot;
    this.playerContainer = playerContainer;
    this.playerContainer2 = playerContainer2;
    this.toolbarCommon = toolbarCommon;
    this.toolbarLayout = toolbarLayout;
    this.tvAction = tvAction;
    this.tvCameraName = tvCameraName;
    this.tvDesc = tvDesc;
    this.tvDeviceOnlineState = tvDeviceOnlineState;
    this.tvDeviceType = tvDeviceType;
    this.tvNumber = tvNumber;
    this.tvNumberHorizontal = tvNumberHorizontal;
  }

  /**
   * All other view fields were found under this root, so they share its lifetime and window
   * attachment.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraNationalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraNationalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so adding to the parent is handled only by the explicit step below;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_camera_national_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraNationalDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each failed lookup jumps to the error path with id still holding that lookup's id; only a
    // complete run reaches the return at the end of the block.
    missingId: {
      // Ids are mostly snake_case while the fields are camelCase; for example, R.id.app_bar fills
      // appBar and R.id.ll_control_horizontal fills llControlHorizontal.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dv_content;
      DirectionView dvContent = rootView.findViewById(id);
      if (dvContent == null) {
        break missingId;
      }

      // The horizontal variant is checked right after its vertical partner, so if only the
      // horizontal DirectionView is missing, the message names dv_content_horizontal.
      id = R.id.dv_content_horizontal;
      DirectionView dvContentHorizontal = rootView.findViewById(id);
      if (dvContentHorizontal == null) {
        break missingId;
      }

      id = R.id.ib_large;
      ImageButton ibLarge = rootView.findViewById(id);
      if (ibLarge == null) {
        break missingId;
      }

      id = R.id.ib_large_horizontal;
      ImageButton ibLargeHorizontal = rootView.findViewById(id);
      if (ibLargeHorizontal == null) {
        break missingId;
      }

      id = R.id.ib_small;
      ImageButton ibSmall = rootView.findViewById(id);
      if (ibSmall == null) {
        break missingId;
      }

      id = R.id.ib_small_horizontal;
      ImageButton ibSmallHorizontal = rootView.findViewById(id);
      if (ibSmallHorizontal == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, which decides which id gets reported
      // when several views are missing.
      id = R.id.iv_camera_detail_change;
      ImageView ivCameraDetailChange = rootView.findViewById(id);
      if (ivCameraDetailChange == null) {
        break missingId;
      }

      id = R.id.iv_device_online_state;
      ImageView ivDeviceOnlineState = rootView.findViewById(id);
      if (ivDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = rootView.findViewById(id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_control_horizontal;
      LinearLayout llControlHorizontal = rootView.findViewById(id);
      if (llControlHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_control_vertical;
      LinearLayout llControlVertical = rootView.findViewById(id);
      if (llControlVertical == null) {
        break missingId;
      }

      id = R.id.ll_error_page;
      LinearLayout llErrorPage = rootView.findViewById(id);
      if (llErrorPage == null) {
        break missingId;
      }

      id = R.id.ll_national;
      LinearLayout llNational = rootView.findViewById(id);
      if (llNational == null) {
        break missingId;
      }

      id = R.id.ll_national_has_operation;
      LinearLayout llNationalHasOperation = rootView.findViewById(id);
      if (llNationalHasOperation == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      LinearLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerContainer2;
      LinearLayout playerContainer2 = rootView.findViewById(id);
      if (playerContainer2 == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // This is looked up as a plain View because it is an included layout; its children are
      // resolved next by its own binding.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // If ToolbarCommonBinding.bind throws, that exception leaves this method directly, instead
      // of the missing-id exception built below.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      // toolbarLayout is checked after the nested toolbar binding is built, so if it is missing,
      // that binding is dropped.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = rootView.findViewById(id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_online_state;
      TextView tvDeviceOnlineState = rootView.findViewById(id);
      if (tvDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_horizontal;
      TextView tvNumberHorizontal = rootView.findViewById(id);
      if (tvNumberHorizontal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; the arguments are
      // passed in the same order they were looked up.
      return new ActivityCameraNationalDetailBinding((FrameLayout) rootView, appBar, dvContent,
          dvContentHorizontal, ibLarge, ibLargeHorizontal, ibSmall, ibSmallHorizontal,
          ivCameraDetailChange, ivDeviceOnlineState, ivDeviceType, ivLogo, llControlHorizontal,
          llControlVertical, llErrorPage, llNational, llNationalHasOperation, llRoot,
          playerContainer, playerContainer2, binding_toolbarCommon, toolbarLayout, tvAction,
          tvCameraName, tvDesc, tvDeviceOnlineState, tvDeviceType, tvNumber, tvNumberHorizontal);
    }
    // Example: if every view up to tv_desc is found but tv_device_online_state is not, id is
    // R.id.tv_device_online_state here and the message ends in package:id/tv_device_online_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
