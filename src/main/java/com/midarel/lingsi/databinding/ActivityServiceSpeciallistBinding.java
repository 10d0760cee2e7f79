/*
 * Gathers typed references to the activity_service_speciallist layout, whose root is a
 * LinearLayout: eighteen views and two nested bindings. The two inflate methods load that layout
 * and both finish in bind, which also accepts a root inflated by other code. bind looks up each id
 * in a fixed order and turns the include_service_top and toolbar_common views into nested binding
 * objects. It calls the private constructor only after every lookup has succeeded; a missing view
 * instead ends in a NullPointerException naming it.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;

public final class ActivityServiceSpeciallistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by IncludeServiceTopBinding.bind from the include_service_top view.
   */
  @NonNull
  public final IncludeServiceTopBinding includeServiceTop;

  @NonNull
  public final ImageView ivSpecialImg;

  @NonNull
  public final LinearLayout llSpecialInfo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlDutyDetail;

  @NonNull
  public final RecyclerView rvDutyPeople;

  /**
   * Looked up beneath rootView like every other field; it is not the binding's root, which is the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView svRoot;

  /**
   * Nested binding from the common module's ToolbarCommonBinding, bound from the toolbar_common
   * view.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvAmTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDutyContact;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvPmTime;

  @NonNull
  public final TextView tvSpecialContact;

  @NonNull
  public final TextView tvSpecialDesc;

  @NonNull
  public final TextView tvSpecialLevel;

  @NonNull
  public final TextView tvSpecialName;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewDetailLine;

  private ActivityServiceSpeciallistBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeServiceTopBinding includeServiceTop, @NonNull ImageView ivSpecialImg,
      @NonNull LinearLayout llSpecialInfo, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlDutyDetail, @NonNull RecyclerView rvDutyPeople,
      @NonNull NestedScrollView svRoot, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvAmTime, @NonNull TextView tvDetailTitle, @NonNull TextView tvDutyContact,
      @NonNull TextView tvNightTime, @NonNull TextView tvPmTime,
      @NonNull TextView tvSpecialContact, @NonNull TextView tvSpecialDesc,
      @NonNull TextView tvSpecialLevel, @NonNull TextView tvSpecialName,
      @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull View viewDetailLine) {
    // bind is the only caller and passes values it has already null-checked, so the NonNull
    // annotations hold for every instance.
    this.rootView = rootView;
    this.includeServiceTop = includeServiceTop;
    this.ivSpecialImg = ivSpecialImg;
    this.llSpecialInfo = llSpecialInfo;
    this.llTime = llTime;
    this.rlDutyDetail = rlDutyDetail;
    this.rvDutyPeople = rvDutyPeople;
    this.svRoot = svRoot;
    this.toolbarCommon = toolbarCommon;
    this.tvAmTime = tvAmTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDutyContact = tvDutyContact;
    this.tvNightTime = tvNightTime;
    this.tvPmTime = tvPmTime;
    this.tvSpecialContact = tvSpecialContact;
    this.tvSpecialDesc = tvSpecialDesc;
    this.tvSpecialLevel = tvSpecialLevel;
    this.tvSpecialName = tvSpecialName;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.viewDetailLine = viewDetailLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSpeciallistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSpeciallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false; attaching happens
    // in the addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_speciallist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSpeciallistBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: a null lookup records its id and breaks out to the
    // throw below, skipping every later lookup.
    missingId: {
      View include_service_top = rootView.findViewById(R.id.include_service_top);
      if (include_service_top == null) {
        id = R.id.include_service_top;
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later id is
      // checked.
      IncludeServiceTopBinding binding_include_service_top = IncludeServiceTopBinding.bind(include_service_top);

      ImageView ivSpecialImg = rootView.findViewById(R.id.iv_special_img);
      if (ivSpecialImg == null) {
        id = R.id.iv_special_img;
        break missingId;
      }

      LinearLayout llSpecialInfo = rootView.findViewById(R.id.ll_special_info);
      if (llSpecialInfo == null) {
        id = R.id.ll_special_info;
        break missingId;
      }

      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        id = R.id.ll_time;
        break missingId;
      }

      RelativeLayout rlDutyDetail = rootView.findViewById(R.id.rl_duty_detail);
      if (rlDutyDetail == null) {
        id = R.id.rl_duty_detail;
        break missingId;
      }

      RecyclerView rvDutyPeople = rootView.findViewById(R.id.rv_duty_people);
      if (rvDutyPeople == null) {
        id = R.id.rv_duty_people;
        break missingId;
      }

      // findViewById is generic, so if the view with id sv_root is not a NestedScrollView, the
      // assignment throws ClassCastException rather than returning null.
      NestedScrollView svRoot = rootView.findViewById(R.id.sv_root);
      if (svRoot == null) {
        id = R.id.sv_root;
        break missingId;
      }

      View toolbar_common = rootView.findViewById(R.id.toolbar_common);
      if (toolbar_common == null) {
        id = R.id.toolbar_common;
        break missingId;
      }
      // Same pattern as include_service_top: the raw view is checked for null and then wrapped.
      ToolbarCommonBinding binding_toolbar_common = ToolbarCommonBinding.bind(toolbar_common);

      TextView tvAmTime = rootView.findViewById(R.id.tv_am_time);
      if (tvAmTime == null) {
        id = R.id.tv_am_time;
        break missingId;
      }

      TextView tvDetailTitle = rootView.findViewById(R.id.tv_detail_title);
      if (tvDetailTitle == null) {
        id = R.id.tv_detail_title;
        break missingId;
      }

      TextView tvDutyContact = rootView.findViewById(R.id.tv_duty_contact);
      if (tvDutyContact == null) {
        id = R.id.tv_duty_contact;
        break missingId;
      }

      TextView tvNightTime = rootView.findViewById(R.id.tv_night_time);
      if (tvNightTime == null) {
        id = R.id.tv_night_time;
        break missingId;
      }

      TextView tvPmTime = rootView.findViewById(R.id.tv_pm_time);
      if (tvPmTime == null) {
        id = R.id.tv_pm_time;
        break missingId;
      }

      TextView tvSpecialContact = rootView.findViewById(R.id.tv_special_contact);
      if (tvSpecialContact == null) {
        id = R.id.tv_special_contact;
        break missingId;
      }

      TextView tvSpecialDesc = rootView.findViewById(R.id.tv_special_desc);
      if (tvSpecialDesc == null) {
        id = R.id.tv_special_desc;
        break missingId;
      }

      TextView tvSpecialLevel = rootView.findViewById(R.id.tv_special_level);
      if (tvSpecialLevel == null) {
        id = R.id.tv_special_level;
        break missingId;
      }

      TextView tvSpecialName = rootView.findViewById(R.id.tv_special_name);
      if (tvSpecialName == null) {
        id = R.id.tv_special_name;
        break missingId;
      }

      TextView tvSubTitle1 = rootView.findViewById(R.id.tv_sub_title1);
      if (tvSubTitle1 == null) {
        id = R.id.tv_sub_title1;
        break missingId;
      }

      TextView tvSubTitle2 = rootView.findViewById(R.id.tv_sub_title2);
      if (tvSubTitle2 == null) {
        id = R.id.tv_sub_title2;
        break missingId;
      }

      // Last check; reaching the return below means all twenty lookups succeeded.
      View viewDetailLine = rootView.findViewById(R.id.view_detail_line);
      if (viewDetailLine == null) {
        id = R.id.view_detail_line;
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityServiceSpeciallistBinding((LinearLayout) rootView,
          binding_include_service_top, ivSpecialImg, llSpecialInfo, llTime, rlDutyDetail,
          rvDutyPeople, svRoot, binding_toolbar_common, tvAmTime, tvDetailTitle, tvDutyContact,
          tvNightTime, tvPmTime, tvSpecialContact, tvSpecialDesc, tvSpecialLevel, tvSpecialName,
          tvSubTitle1, tvSubTitle2, viewDetailLine);
    }
    // Example: a layout lacking tv_pm_time stops right after tv_night_time succeeds, and
    // getResourceName yields a package:id/tv_pm_time string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
