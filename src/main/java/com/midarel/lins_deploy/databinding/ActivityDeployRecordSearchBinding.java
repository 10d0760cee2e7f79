/*
 * Binds the views of the activity_deploy_record_search layout: an EditText, a TextView, two
 * ConstraintLayouts, a RecyclerView, a ShadowLayout, a SmartRefreshLayout and an included
 * net_error_page subtree. inflate produces the tree and hands it to bind. bind looks up each id in
 * order, wraps net_error_page in NetErrorPageBinding, and throws naming the first id that is
 * missing.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.NetErrorPageBinding;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lins_deploy.R;

public final class ActivityDeployRecordSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout clearCl;

  @NonNull
  public final RecyclerView deviceListRv;

  /**
   * Binding for the net_error_page subtree, so its inner views come from NetErrorPageBinding
   * rather than from separate fields here.
   */
  @NonNull
  public final NetErrorPageBinding netErrorPage;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  /**
   * ShadowLayout and SmartRefreshLayout come from other libraries. The assignments in bind succeed
   * only when the layout declares these classes, or subclasses of them, at those ids; any other
   * class raises a ClassCastException.
   */
  @NonNull
  public final ShadowLayout searchSl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDeployRecordSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull ConstraintLayout clearCl,
      @NonNull RecyclerView deviceListRv, @NonNull NetErrorPageBinding netErrorPage,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull ShadowLayout searchSl, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clearCl = clearCl;
    this.deviceListRv = deviceListRv;
    this.netErrorPage = netErrorPage;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.searchSl = searchSl;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeployRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeployRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the RelativeLayout root itself because attachToRoot is false. The
    // optional attach follows, and a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_deploy_record_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeployRecordSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // The ids here mix naming styles, with clearCl and searchCl beside cancel_tv. Each must be
      // written exactly as the layout declares it.
      id = R.id.clearCl;
      ConstraintLayout clearCl = rootView.findViewById(id);
      if (clearCl == null) {
        break missingId;
      }

      id = R.id.device_list_rv;
      RecyclerView deviceListRv = rootView.findViewById(id);
      if (deviceListRv == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = rootView.findViewById(id);
      if (netErrorPage == null) {
        break missingId;
      }
      // Binding the include can throw from NetErrorPageBinding.bind before any later id here is
      // checked.
      NetErrorPageBinding binding_netErrorPage = NetErrorPageBinding.bind(netErrorPage);

      id = R.id.searchCl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_sl;
      ShadowLayout searchSl = rootView.findViewById(id);
      if (searchSl == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityDeployRecordSearchBinding((RelativeLayout) rootView, cancelTv, clearCl,
          deviceListRv, binding_netErrorPage, searchCl, searchEt, searchSl, smartRefreshLayout);
    }
    // Only reached through a break, with id holding the first id that findViewById could not find
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
