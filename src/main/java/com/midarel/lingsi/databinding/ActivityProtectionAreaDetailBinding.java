/*
 * Wraps the view tree of layout activity_protection_area_detail, whose root is a RelativeLayout,
 * in a holder with one final field per required child. The children include text views, two
 * ConstraintLayout barriers, a flexbox, two indicator views, a refresh layout, a list and a pager.
 * inflate builds the tree and calls bind. bind looks up each child by id in field order and passes
 * them all to the private constructor. The toolbar include becomes a nested ToolbarCommonBinding.
 * The first child that cannot be found stops binding with a NullPointerException that names its
 * resource, so nothing here is optional.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.IndicatorView;
import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityProtectionAreaDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a tree with a different root class fails
   * with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView arrowSwitch;

  /**
   * Barrier is a View subclass, so these are looked up like any child and must exist under the
   * root just the same.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * Typed as plain View, so any view class carrying the id passes the check and no cast can fail
   * for it.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView contactsTv;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final TextView deviceRelationTv;

  @NonNull
  public final FlexboxLayout flContacts;

  /**
   * floatIndicatorView and indicatorView are separate required children of different classes; each
   * needs its own id present in the tree.
   */
  @NonNull
  public final MagicIndicator floatIndicatorView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView latLngTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView serviceStateTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView stateTv;

  /**
   * Holds the binding built by ToolbarCommonBinding.bind from the view with id toolBar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarCommonBinding toolBar;

  /**
   * findViewById returns the first view it finds with this id, so if the id occurs more than once
   * under the root, that first one is the one bound.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDeviceRelation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSwitchAllOff;

  @NonNull
  public final TextView tvSwitchAllOn;

  @NonNull
  public final TextView tvSwitchOff;

  @NonNull
  public final TextView tvSwitchOn;

  @NonNull
  public final SViewPager viewPager;

  /**
   * Private, so only bind creates instances and every field below has passed a null check first.
   */
  private ActivityProtectionAreaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView arrowSwitch, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull View bg, @NonNull BlankLayout blankLayout,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView contactsTv, @NonNull TextView createTv,
      @NonNull TextView deviceRelationTv, @NonNull FlexboxLayout flContacts,
      @NonNull MagicIndicator floatIndicatorView, @NonNull IndicatorView indicatorView,
      @NonNull TextView latLngTv, @NonNull View line, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView remarkTv, @NonNull RelativeLayout rlContent,
      @NonNull TextView serviceStateTv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView stateTv, @NonNull ToolbarCommonBinding toolBar, @NonNull TextView tv,
      @NonNull TextView tvAddress, @NonNull TextView tvAreaName, @NonNull TextView tvCreate,
      @NonNull TextView tvDeviceRelation, @NonNull TextView tvLocation, @NonNull TextView tvRemark,
      @NonNull TextView tvServiceState, @NonNull TextView tvState, @NonNull TextView tvSwitchAllOff,
      @NonNull TextView tvSwitchAllOn, @NonNull TextView tvSwitchOff, @NonNull TextView tvSwitchOn,
      @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.arrowSwitch = arrowSwitch;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.bg = bg;
    this.blankLayout = blankLayout;
    this.bottomCl = bottomCl;
    this.contactsTv = contactsTv;
    this.createTv = createTv;
    this.deviceRelationTv = deviceRelationTv;
    this.flContacts = flContacts;
    this.floatIndicatorView = floatIndicatorView;
    this.indicatorView = indicatorView;
    this.latLngTv = latLngTv;
    this.line = line;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.remarkTv = remarkTv;
    this.rlContent = rlContent;
    this.serviceStateTv = serviceStateTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateTv = stateTv;
    this.toolBar = toolBar;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAreaName = tvAreaName;
    this.tvCreate = tvCreate;
    this.tvDeviceRelation = tvDeviceRelation;
    this.tvLocation = tvLocation;
    this.tvRemark = tvRemark;
    this.tvServiceState = tvServiceState;
    this.tvState = tvState;
    this.tvSwitchAllOff = tvSwitchAllOff;
    this.tvSwitchAllOn = tvSwitchAllOn;
    this.tvSwitchOff = tvSwitchOff;
    this.tvSwitchOn = tvSwitchOn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and is done by addView when requested; parent still supplies layout
    // params. attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_protection_area_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionAreaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id holding that lookup's id. Reaching the return
    // means all of them succeeded.
    missingId: {
      id = R.id.address_tv;
      // findViewById infers its result type from the variable, so a view with this id of an
      // incompatible class throws ClassCastException here rather than returning null.
      TextView addressTv = rootView.findViewById(R.id.address_tv);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.arrowSwitch;
      ImageView arrowSwitch = rootView.findViewById(R.id.arrowSwitch);
      if (arrowSwitch == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(R.id.barrier1);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(R.id.barrier2);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      // bottomCl is a ConstraintLayout found inside the RelativeLayout root; the cast to its type
      // happens at this assignment.
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottom_cl);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.contacts_tv;
      TextView contactsTv = rootView.findViewById(R.id.contacts_tv);
      if (contactsTv == null) {
        break missingId;
      }

      id = R.id.create_tv;
      TextView createTv = rootView.findViewById(R.id.create_tv);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.device_relation_tv;
      TextView deviceRelationTv = rootView.findViewById(R.id.device_relation_tv);
      if (deviceRelationTv == null) {
        break missingId;
      }

      id = R.id.fl_contacts;
      // The flexbox is only checked for presence here; its children are not looked up or bound.
      FlexboxLayout flContacts = rootView.findViewById(R.id.fl_contacts);
      if (flContacts == null) {
        break missingId;
      }

      id = R.id.floatIndicatorView;
      MagicIndicator floatIndicatorView = rootView.findViewById(R.id.floatIndicatorView);
      if (floatIndicatorView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(R.id.indicatorView);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.lat_lng_tv;
      TextView latLngTv = rootView.findViewById(R.id.lat_lng_tv);
      if (latLngTv == null) {
        break missingId;
      }

      // The id for line is taken from com.midarel.videoplayerui.R rather than this module's R. The
      // view in this layout must carry that id, or the lookup returns null and bind throws.
      id = com.midarel.videoplayerui.R.id.line;
      View line = rootView.findViewById(com.midarel.videoplayerui.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(R.id.remark_tv);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // rlContent shares the RelativeLayout type with the root but is a separate view found by its
      // own id.
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.service_state_tv;
      TextView serviceStateTv = rootView.findViewById(R.id.service_state_tv);
      if (serviceStateTv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Required like every other child, so a layout that lacks the refresh container cannot be
      // bound even though the rest of the screen is present.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the toolBar view is found. Anything ToolbarCommonBinding.bind throws
      // propagates, and the lookups after it never run.
      ToolbarCommonBinding binding_toolBar = ToolbarCommonBinding.bind(toolBar);

      id = R.id.tv;
      // The pair of lookups, tv_switch_on and tv_switch_off, and their all-on and all-off
      // variants, are four separate required TextViews, each checked on its own.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = rootView.findViewById(R.id.tv_area_name);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(R.id.tv_create);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_device_relation;
      TextView tvDeviceRelation = rootView.findViewById(R.id.tv_device_relation);
      if (tvDeviceRelation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_service_state;
      TextView tvServiceState = rootView.findViewById(R.id.tv_service_state);
      if (tvServiceState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_switch_all_off;
      TextView tvSwitchAllOff = rootView.findViewById(R.id.tv_switch_all_off);
      if (tvSwitchAllOff == null) {
        break missingId;
      }

      id = R.id.tv_switch_all_on;
      TextView tvSwitchAllOn = rootView.findViewById(R.id.tv_switch_all_on);
      if (tvSwitchAllOn == null) {
        break missingId;
      }

      id = R.id.tv_switch_off;
      TextView tvSwitchOff = rootView.findViewById(R.id.tv_switch_off);
      if (tvSwitchOff == null) {
        break missingId;
      }

      id = R.id.tv_switch_on;
      TextView tvSwitchOn = rootView.findViewById(R.id.tv_switch_on);
      if (tvSwitchOn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; passing it means all the required children were found.
      SViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the nested toolbar binding goes in,
      // not the raw toolBar view.
      return new ActivityProtectionAreaDetailBinding((RelativeLayout) rootView, addressTv,
          arrowSwitch, barrier1, barrier2, bg, blankLayout, bottomCl, contactsTv, createTv,
          deviceRelationTv, flContacts, floatIndicatorView, indicatorView, latLngTv, line, nameTv,
          recyclerView, remarkTv, rlContent, serviceStateTv, smartRefreshLayout, stateTv,
          binding_toolBar, tv, tvAddress, tvAreaName, tvCreate, tvDeviceRelation, tvLocation,
          tvRemark, tvServiceState, tvState, tvSwitchAllOff, tvSwitchAllOn, tvSwitchOff, tvSwitchOn,
          viewPager);
    }
    // Only the first missing id in the lookup order is reported. Example: if bg and line are both
    // absent, the break at bg ends the search, so the message names the resource ending in "id/bg"
    // and line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
