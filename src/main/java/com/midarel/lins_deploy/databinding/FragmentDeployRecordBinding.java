/*
 * Binds the fragment_deploy_record layout, a RelativeLayout root, exposing its top bar, filter
 * row, refresh layout, list and status-bar views as final fields. Two nested sections are handled
 * differently: they are found as plain Views and then passed to their own binding classes' bind
 * methods, and those bindings are stored instead of the Views. inflate builds the tree and hands
 * it to bind. bind validates every id in a fixed sequence and ends either with a complete instance
 * or an exception, never a partly filled one.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.NetErrorPageBinding;
import com.midarel.lins_deploy.R;

public final class FragmentDeployRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a View; that section's root and children are reached through it. It is
   * built by BlankDeployRecordContentBinding.bind from the view at blank_deploy_record_content.
   */
  @NonNull
  public final BlankDeployRecordContentBinding blankDeployRecordContent;

  @NonNull
  public final ImageView ivArrawDeployTime;

  @NonNull
  public final ImageView ivArrawDeployType;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * A nested binding from the common package, built by NetErrorPageBinding.bind from the view
   * found at net_error_page.
   */
  @NonNull
  public final NetErrorPageBinding netErrorPage;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDeployTime;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final View viewStatusBar;

  /**
   * Receives the two nested bindings in place of their container Views, which this class does not
   * store.
   */
  private FragmentDeployRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankDeployRecordContentBinding blankDeployRecordContent,
      @NonNull ImageView ivArrawDeployTime, @NonNull ImageView ivArrawDeployType,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llFilter,
      @NonNull NetErrorPageBinding netErrorPage, @NonNull RelativeLayout rlTopbar,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDeployTime, @NonNull TextView tvDeviceType,
      @NonNull TextView tvMerchantName, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.blankDeployRecordContent = blankDeployRecordContent;
    this.ivArrawDeployTime = ivArrawDeployTime;
    this.ivArrawDeployType = ivArrawDeployType;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.netErrorPage = netErrorPage;
    this.rlTopbar = rlTopbar;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDeployTime = tvDeployTime;
    this.tvDeviceType = tvDeviceType;
    this.tvMerchantName = tvMerchantName;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeployRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeployRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deploy_record, parent, false);
    // With a null parent this branch throws at addView; the one-argument overload never enters it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeployRecordBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the code after the labeled block can name whichever lookup
    // broke out.
    int id;
    missingId: {
      id = R.id.blank_deploy_record_content;
      // Looked up as a plain View, because the nested binding, not this class, decides the
      // concrete type of that section.
      View blankDeployRecordContent = rootView.findViewById(id);
      if (blankDeployRecordContent == null) {
        break missingId;
      }
      // Runs before the remaining top-level lookups, so any exception from this nested bind
      // propagates from here and the later ids in this layout are never checked.
      BlankDeployRecordContentBinding binding_blankDeployRecordContent = BlankDeployRecordContentBinding.bind(blankDeployRecordContent);

      id = R.id.iv_arraw_deploy_time;
      ImageView ivArrawDeployTime = rootView.findViewById(id);
      if (ivArrawDeployTime == null) {
        break missingId;
      }

      id = R.id.iv_arraw_deploy_type;
      ImageView ivArrawDeployType = rootView.findViewById(id);
      if (ivArrawDeployType == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = rootView.findViewById(id);
      if (netErrorPage == null) {
        break missingId;
      }
      // The container's null check comes first, as for the first nested section. A missing
      // net_error_page is therefore reported by this class under its own id; only a present
      // container reaches NetErrorPageBinding.bind.
      NetErrorPageBinding binding_netErrorPage = NetErrorPageBinding.bind(netErrorPage);

      id = R.id.rl_topbar;
      RelativeLayout rlTopbar = rootView.findViewById(id);
      if (rlTopbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_deploy_time;
      TextView tvDeployTime = rootView.findViewById(id);
      if (tvDeployTime == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // All 13 lookups passed, and both nested bindings were built. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentDeployRecordBinding((RelativeLayout) rootView,
          binding_blankDeployRecordContent, ivArrawDeployTime, ivArrawDeployType, ivSearch,
          llFilter, binding_netErrorPage, rlTopbar, rvContent, smartRefreshLayout, tvDeployTime,
          tvDeviceType, tvMerchantName, viewStatusBar);
    }
    // id still holds the lookup that broke out. For example, it is R.id.net_error_page when that
    // section is missing, even though rl_topbar and every later id went unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
