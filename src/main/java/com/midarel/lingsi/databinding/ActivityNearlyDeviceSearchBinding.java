/*
 * Binds the views of one activity layout to typed fields. inflate builds the tree from
 * activity_nearly_device_search without attaching it, adds it to a parent itself when asked, then
 * hands the root to bind. bind looks up eight views by id in a fixed order and wraps the
 * toolbar_common view in its own ToolbarCommonBinding. It calls the private constructor only after
 * every lookup has returned a view; on the first null it throws with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.NearlyDeviceImageView;
import com.midarel.lingsi.widget.NearlyDeviceSearchLayout;

public final class ActivityNearlyDeviceSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so that view must itself
   * be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final NearlyDeviceImageView ivScan;

  @NonNull
  public final LinearLayout llBleScanning;

  @NonNull
  public final LinearLayout llBleSetting;

  @NonNull
  public final NearlyDeviceSearchLayout nearlyDeviceSearchLayout;

  @NonNull
  public final ShadowLayout slMore;

  /**
   * Holds a child binding rather than a View, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvCount;

  private ActivityNearlyDeviceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull NearlyDeviceImageView ivScan,
      @NonNull LinearLayout llBleScanning, @NonNull LinearLayout llBleSetting,
      @NonNull NearlyDeviceSearchLayout nearlyDeviceSearchLayout, @NonNull ShadowLayout slMore,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivScan = ivScan;
    this.llBleScanning = llBleScanning;
    this.llBleSetting = llBleSetting;
    this.nearlyDeviceSearchLayout = nearlyDeviceSearchLayout;
    this.slMore = slMore;
    this.toolbarCommon = toolbarCommon;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearlyDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearlyDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the addView below
    // attaches the root, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_nearly_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearlyDeviceSearchBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break from any check leaves this block and skips the return, so control reaches the throw
    // with id still holding the lookup that failed. For example, if iv_scan is absent, the
    // ivLoading just found is dropped and the message names iv_scan.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      NearlyDeviceImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_ble_scanning;
      LinearLayout llBleScanning = rootView.findViewById(id);
      if (llBleScanning == null) {
        break missingId;
      }

      id = R.id.ll_ble_setting;
      LinearLayout llBleSetting = rootView.findViewById(id);
      if (llBleSetting == null) {
        break missingId;
      }

      id = R.id.nearlyDeviceSearchLayout;
      NearlyDeviceSearchLayout nearlyDeviceSearchLayout = rootView.findViewById(id);
      if (nearlyDeviceSearchLayout == null) {
        break missingId;
      }

      id = R.id.sl_more;
      ShadowLayout slMore = rootView.findViewById(id);
      if (slMore == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      // This id comes from the R class of another package, com.midarel.lins_deploy, yet it is
      // searched for in the same rootView as the rest.
      id = com.midarel.lins_deploy.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityNearlyDeviceSearchBinding((ConstraintLayout) rootView, ivLoading, ivScan,
          llBleScanning, llBleSetting, nearlyDeviceSearchLayout, slMore, binding_toolbarCommon,
          tvCount);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
