/*
 * Binds the fragment_my layout: the name, mobile and version texts, the header and merchant-arrow
 * images, and the rows for changing merchant, version info and exit, under a LinearLayout root.
 * inflate builds the tree and calls bind. bind resolves the eight ids one by one and stops at the
 * first that is missing, throwing NullPointerException with that id's resource name. A returned
 * binding therefore has every field set, and its fields stay fixed for its life.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fgMainManageLlChangeMerchants;

  @NonNull
  public final LinearLayout fgMainManageLlVersionInfo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMerchantArrow;

  @NonNull
  public final LinearLayout llMainManageExit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fgMainManageLlChangeMerchants,
      @NonNull LinearLayout fgMainManageLlVersionInfo, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMerchantArrow, @NonNull LinearLayout llMainManageExit,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.fgMainManageLlChangeMerchants = fgMainManageLlChangeMerchants;
    this.fgMainManageLlVersionInfo = fgMainManageLlVersionInfo;
    this.ivHeader = ivHeader;
    this.ivMerchantArrow = ivMerchantArrow;
    this.llMainManageExit = llMainManageExit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only sets layout params. It is added only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any of the eight failed lookups jump to the shared error path, with id
    // still naming the view that failed.
    missingId: {
      id = R.id.fg_main_manage_ll_change_merchants;
      // The declared type must match the view in the layout; findViewById casts its result, so a
      // different widget here throws ClassCastException.
      LinearLayout fgMainManageLlChangeMerchants = rootView.findViewById(id);
      if (fgMainManageLlChangeMerchants == null) {
        break missingId;
      }

      id = R.id.fg_main_manage_ll_version_info;
      LinearLayout fgMainManageLlVersionInfo = rootView.findViewById(id);
      if (fgMainManageLlVersionInfo == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_merchant_arrow;
      ImageView ivMerchantArrow = rootView.findViewById(id);
      if (ivMerchantArrow == null) {
        break missingId;
      }

      // The exit row is looked up like the others, so a layout without it cannot be bound at all.
      id = R.id.ll_main_manage_exit;
      LinearLayout llMainManageExit = rootView.findViewById(id);
      if (llMainManageExit == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root itself must be a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, fgMainManageLlChangeMerchants,
          fgMainManageLlVersionInfo, ivHeader, ivMerchantArrow, llMainManageExit, tvMobile, tvName,
          tvVersion);
    }
    // Reports the first missing id by its full resource name, so the error points at the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
