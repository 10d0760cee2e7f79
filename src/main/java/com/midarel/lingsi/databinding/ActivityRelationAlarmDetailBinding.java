/*
 * Binds the views of the activity_relation_alarm_detail layout to typed fields, including three
 * included sections and a shared toolbar, each wrapped in its own binding. The inflate overloads
 * inflate the layout and pass its root to bind; bind can also be called directly on an existing
 * view. bind finds each required id under the root in order, builds each nested binding from the
 * view found at its include id, and creates the instance only after every lookup succeeds. When an
 * id is absent, bind throws a NullPointerException carrying that id's resource name.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRelationAlarmDetailBinding implements ViewBinding {
  /**
   * The root view, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final MagicIndicator floatIndicatorView;

  /**
   * Nested binding created from the view at R.id.include_alarm_detail_event_base, giving typed
   * access to that section's own views.
   */
  @NonNull
  public final IncludeAlarmDetailEventBaseBinding includeAlarmDetailEventBase;

  /**
   * Despite its name, this is the binding for the view at R.id.include_alarm_detail_event_detail,
   * typed as IncludeRelationAlarmDetailEventDetailBinding.
   */
  @NonNull
  public final IncludeRelationAlarmDetailEventDetailBinding includeAlarmDetailEventDetail;

  @NonNull
  public final IncludeRelationAlarmDetailDeviceInfoBinding includeRelationAlarmDetailDeviceInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding from the common module, built from the view found at R.id.toolbar_common.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  /**
   * Private, so only bind creates instances, after it has confirmed that every view and nested
   * binding exists.
   */
  private ActivityRelationAlarmDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull MagicIndicator floatIndicatorView,
      @NonNull IncludeAlarmDetailEventBaseBinding includeAlarmDetailEventBase,
      @NonNull IncludeRelationAlarmDetailEventDetailBinding includeAlarmDetailEventDetail,
      @NonNull IncludeRelationAlarmDetailDeviceInfoBinding includeRelationAlarmDetailDeviceInfo,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView nsvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarCommonBinding toolbarCommon) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.floatIndicatorView = floatIndicatorView;
    this.includeAlarmDetailEventBase = includeAlarmDetailEventBase;
    this.includeAlarmDetailEventDetail = includeAlarmDetailEventDetail;
    this.includeRelationAlarmDetailDeviceInfo = includeRelationAlarmDetailDeviceInfo;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and takes no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityRelationAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can compute layout params, but always inflates with attachToRoot
   * false, so the returned view is the layout's own root.
   */
  @NonNull
  public static ActivityRelationAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relation_alarm_detail, parent, false);
    // Adds the root to parent only on request; parent must then be non-null because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view or fails on the first missing one; the ids are checked in the
   * order they appear below.
   */
  @NonNull
  public static ActivityRelationAlarmDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the id currently being searched, so breaking out of this block
    // hands the throw below the exact id that was missing.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.floatIndicatorView;
      MagicIndicator floatIndicatorView = rootView.findViewById(R.id.floatIndicatorView);
      if (floatIndicatorView == null) {
        break missingId;
      }

      id = R.id.include_alarm_detail_event_base;
      View includeAlarmDetailEventBase = rootView.findViewById(R.id.include_alarm_detail_event_base);
      if (includeAlarmDetailEventBase == null) {
        break missingId;
      }
      // Each included section is wrapped only after its root view has passed the null check, so
      // the nested bind never receives null.
      IncludeAlarmDetailEventBaseBinding binding_includeAlarmDetailEventBase = IncludeAlarmDetailEventBaseBinding.bind(includeAlarmDetailEventBase);

      id = R.id.include_alarm_detail_event_detail;
      View includeAlarmDetailEventDetail = rootView.findViewById(R.id.include_alarm_detail_event_detail);
      if (includeAlarmDetailEventDetail == null) {
        break missingId;
      }
      // The view found at include_alarm_detail_event_detail is passed to
      // IncludeRelationAlarmDetailEventDetailBinding.bind.
      IncludeRelationAlarmDetailEventDetailBinding binding_includeAlarmDetailEventDetail = IncludeRelationAlarmDetailEventDetailBinding.bind(includeAlarmDetailEventDetail);

      id = R.id.include_relation_alarm_detail_device_info;
      View includeRelationAlarmDetailDeviceInfo = rootView.findViewById(R.id.include_relation_alarm_detail_device_info);
      if (includeRelationAlarmDetailDeviceInfo == null) {
        break missingId;
      }
      IncludeRelationAlarmDetailDeviceInfoBinding binding_includeRelationAlarmDetailDeviceInfo = IncludeRelationAlarmDetailDeviceInfoBinding.bind(includeRelationAlarmDetailDeviceInfo);

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(R.id.nsv_content);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(R.id.toolbar_common);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so a layout missing both it and an earlier view reports
      // the earlier one.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      // Reached only when all nine lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityRelationAlarmDetailBinding((RelativeLayout) rootView, blankLayout,
          floatIndicatorView, binding_includeAlarmDetailEventBase, binding_includeAlarmDetailEventDetail, binding_includeRelationAlarmDetailDeviceInfo, llContent,
          nsvContent, smartRefreshLayout, binding_toolbarCommon);
    }
    // Converts the stored id into its resource name, such as one ending in id/nsv_content, and
    // appends it to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
