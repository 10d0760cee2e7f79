/*
 * Wraps the create-work-order layout in an object whose final fields point at its views, so
 * callers reach each view without their own id lookups. Callers get an instance through inflate,
 * which builds the view tree from R.layout.activity_layout_create_work_order, or through bind,
 * which takes a tree that already exists. Both paths end in bind, which finds every view by id and
 * passes them all to the private constructor. If any lookup returns null, no instance is made and
 * a NullPointerException names the first missing id. The object holds no state beyond these
 * references, which never change after construction.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.TouchRecycleView;
import com.midarel.lingsi.R;

/**
 * Each instance is a fixed snapshot of one view tree. The constructor is private and bind calls it
 * only after every lookup succeeded, so no field of an instance is ever null.
 */
public final class ActivityLayoutCreateWorkOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final RadioButton currentProject;

  @NonNull
  public final TextView keyTv;

  /**
   * line1 to line7 are declared as plain View, so the lookup accepts any view class under those
   * ids and callers get only View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TouchRecycleView mediaRv;

  @NonNull
  public final RadioButton normalOrder;

  @NonNull
  public final TextView orderDealLimitTv;

  @NonNull
  public final TextView orderDealLimitValueTv;

  @NonNull
  public final TextView orderDealRangeTv;

  @NonNull
  public final RadioGroup orderDealTargetRg;

  @NonNull
  public final TextView orderDealTargetTv;

  @NonNull
  public final TextView orderDealTargetValueTv;

  @NonNull
  public final EditText orderDescEt;

  @NonNull
  public final TextView orderDescTv;

  @NonNull
  public final RadioGroup orderPriorityRg;

  @NonNull
  public final TextView orderPriorityTv;

  @NonNull
  public final EditText orderTitleEt;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final RadioButton otherProject;

  @NonNull
  public final TextView requireTv1;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText suggestEt;

  @NonNull
  public final TextView suggestTv;

  /**
   * Holds the nested binding for the included toolbar layout rather than the included View itself;
   * that view is reached through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final RadioButton urgentOrder;

  /**
   * Private so that bind is the only way to create an instance; it stores each argument unchanged
   * and does no checks of its own, relying on bind for the non-null guarantee.
   */
  private ActivityLayoutCreateWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull RadioButton currentProject,
      @NonNull TextView keyTv, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull TouchRecycleView mediaRv, @NonNull RadioButton normalOrder,
      @NonNull TextView orderDealLimitTv, @NonNull TextView orderDealLimitValueTv,
      @NonNull TextView orderDealRangeTv, @NonNull RadioGroup orderDealTargetRg,
      @NonNull TextView orderDealTargetTv, @NonNull TextView orderDealTargetValueTv,
      @NonNull EditText orderDescEt, @NonNull TextView orderDescTv,
      @NonNull RadioGroup orderPriorityRg, @NonNull TextView orderPriorityTv,
      @NonNull EditText orderTitleEt, @NonNull TextView orderTitleTv,
      @NonNull RadioButton otherProject, @NonNull TextView requireTv1, @NonNull TextView submit,
      @NonNull EditText suggestEt, @NonNull TextView suggestTv, @NonNull ToolbarCommonBinding toolbar,
      @NonNull TextView typeTitle, @NonNull RadioButton urgentOrder) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.currentProject = currentProject;
    this.keyTv = keyTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.mediaRv = mediaRv;
    this.normalOrder = normalOrder;
    this.orderDealLimitTv = orderDealLimitTv;
    this.orderDealLimitValueTv = orderDealLimitValueTv;
    this.orderDealRangeTv = orderDealRangeTv;
    this.orderDealTargetRg = orderDealTargetRg;
    this.orderDealTargetTv = orderDealTargetTv;
    this.orderDealTargetValueTv = orderDealTargetValueTv;
    this.orderDescEt = orderDescEt;
    this.orderDescTv = orderDescTv;
    this.orderPriorityRg = orderPriorityRg;
    this.orderPriorityTv = orderPriorityTv;
    this.orderTitleEt = orderTitleEt;
    this.orderTitleTv = orderTitleTv;
    this.otherProject = otherProject;
    this.requireTv1 = requireTv1;
    this.submit = submit;
    this.suggestEt = suggestEt;
    this.suggestTv = suggestTv;
    this.toolbar = toolbar;
    this.typeTitle = typeTitle;
    this.urgentOrder = urgentOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container and
    // the caller must attach the root itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search from the wrong
    // view and cast the parent. The parent is still passed so the root receives layout params
    // built by that parent.
    View root = inflater.inflate(R.layout.activity_layout_create_work_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be the top of this layout, a ConstraintLayout. findViewById searches the
   * root and all its descendants, so views are found at any depth, and where an id appears twice
   * the first match in that search is used.
   */
  @NonNull
  public static ActivityLayoutCreateWorkOrderBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. Lookups run in the order of the field names, so when
    // several views are missing only the first is reported: if key_tv and submit are both absent,
    // the message names key_tv.
    missingId: {
      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.current_project;
      RadioButton currentProject = rootView.findViewById(id);
      if (currentProject == null) {
        break missingId;
      }

      id = R.id.key_tv;
      TextView keyTv = rootView.findViewById(id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.media_rv;
      // findViewById returns a generic type that is cast at this assignment, so a view under
      // media_rv of another class throws ClassCastException here instead of failing the null
      // check.
      TouchRecycleView mediaRv = rootView.findViewById(id);
      if (mediaRv == null) {
        break missingId;
      }

      id = R.id.normal_order;
      RadioButton normalOrder = rootView.findViewById(id);
      if (normalOrder == null) {
        break missingId;
      }

      id = R.id.order_deal_limit_tv;
      TextView orderDealLimitTv = rootView.findViewById(id);
      if (orderDealLimitTv == null) {
        break missingId;
      }

      id = R.id.order_deal_limit_value_tv;
      TextView orderDealLimitValueTv = rootView.findViewById(id);
      if (orderDealLimitValueTv == null) {
        break missingId;
      }

      id = R.id.order_deal_range_tv;
      TextView orderDealRangeTv = rootView.findViewById(id);
      if (orderDealRangeTv == null) {
        break missingId;
      }

      id = R.id.order_deal_target_rg;
      RadioGroup orderDealTargetRg = rootView.findViewById(id);
      if (orderDealTargetRg == null) {
        break missingId;
      }

      id = R.id.order_deal_target_tv;
      TextView orderDealTargetTv = rootView.findViewById(id);
      if (orderDealTargetTv == null) {
        break missingId;
      }

      id = R.id.order_deal_target_value_tv;
      TextView orderDealTargetValueTv = rootView.findViewById(id);
      if (orderDealTargetValueTv == null) {
        break missingId;
      }

      id = R.id.order_desc_et;
      EditText orderDescEt = rootView.findViewById(id);
      if (orderDescEt == null) {
        break missingId;
      }

      id = R.id.order_desc_tv;
      TextView orderDescTv = rootView.findViewById(id);
      if (orderDescTv == null) {
        break missingId;
      }

      id = R.id.order_priority_rg;
      RadioGroup orderPriorityRg = rootView.findViewById(id);
      if (orderPriorityRg == null) {
        break missingId;
      }

      id = R.id.order_priority_tv;
      TextView orderPriorityTv = rootView.findViewById(id);
      if (orderPriorityTv == null) {
        break missingId;
      }

      id = R.id.order_title_et;
      EditText orderTitleEt = rootView.findViewById(id);
      if (orderTitleEt == null) {
        break missingId;
      }

      id = R.id.order_title_tv;
      TextView orderTitleTv = rootView.findViewById(id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.other_project;
      RadioButton otherProject = rootView.findViewById(id);
      if (otherProject == null) {
        break missingId;
      }

      id = R.id.requireTv1;
      TextView requireTv1 = rootView.findViewById(id);
      if (requireTv1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.suggest_et;
      EditText suggestEt = rootView.findViewById(id);
      if (suggestEt == null) {
        break missingId;
      }

      id = R.id.suggest_tv;
      TextView suggestTv = rootView.findViewById(id);
      if (suggestTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then handed to ToolbarCommonBinding.bind, which
      // binds the views inside the included layout; only that nested binding is stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.type_title;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.urgent_order;
      RadioButton urgentOrder = rootView.findViewById(id);
      if (urgentOrder == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityLayoutCreateWorkOrderBinding((ConstraintLayout) rootView, arrow2, arrow3,
          currentProject, keyTv, line1, line2, line3, line4, line5, line6, line7, mediaRv,
          normalOrder, orderDealLimitTv, orderDealLimitValueTv, orderDealRangeTv, orderDealTargetRg,
          orderDealTargetTv, orderDealTargetValueTv, orderDescEt, orderDescTv, orderPriorityRg,
          orderPriorityTv, orderTitleEt, orderTitleTv, otherProject, requireTv1, submit, suggestEt,
          suggestTv, binding_toolbar, typeTitle, urgentOrder);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
