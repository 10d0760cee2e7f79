/*
 * Gives typed access to the views of a layout that has a LinearLayout root, a scroll area, two
 * lists, a paging view with an indicator and an included toolbar. The two inflate overloads
 * inflate the resource and delegate to bind. Bind resolves twenty-one children by id in a fixed
 * order and stops at the first one that is absent. The included toolbar is not stored as a view.
 * Bind wraps it in its own binding, so callers reach its children through toolbarCommon.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the root and twenty-one children; instances come only from bind because the constructor is
 * private.
 */
public final class ActivityIdentificationRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored like the other views, although a Barrier only supplies layout constraints and draws
   * nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Unlike the other fields, this holds a nested binding for the included toolbar layout, not a
   * view; it is built in bind from the view found under R.id.toolbar_common.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeaturesTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonRecord;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SViewPager viewPager;

  private ActivityIdentificationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull BlankLayout blankLayout,
      @NonNull MagicIndicator indicatorView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDate, @NonNull ImageView ivHead, @NonNull ImageView ivLocation,
      @NonNull View lineBottom, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvFeatures, @NonNull RecyclerView rvPhoto,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvDate,
      @NonNull TextView tvFeaturesTitle, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPerson, @NonNull TextView tvPersonRecord, @NonNull TextView tvSex,
      @NonNull View viewLine, @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.blankLayout = blankLayout;
    this.indicatorView = indicatorView;
    this.ivCollect = ivCollect;
    this.ivDate = ivDate;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.lineBottom = lineBottom;
    this.nsvContent = nsvContent;
    this.rvFeatures = rvFeatures;
    this.rvPhoto = rvPhoto;
    this.toolbarCommon = toolbarCommon;
    this.tvDate = tvDate;
    this.tvFeaturesTitle = tvFeaturesTitle;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPersonRecord = tvPersonRecord;
    this.tvSex = tvSex;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent layout
    // parameters; the caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters; false prevents the
    // inflater from attaching, so attaching happens below under the caller's control.
    View root = inflater.inflate(R.layout.activity_identification_record, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a missing view throws only after the root has been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a step breaks out, id names the view that
      // step wanted; findViewById searches the root and all its descendants.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.blank_layout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = rootView.findViewById(id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // Looked up as a plain View because only its existence is checked here; the nested binding
      // below resolves its contents.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found, so the outer code does not pass it
      // a null view.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_features_title;
      TextView tvFeaturesTitle = rootView.findViewById(id);
      if (tvFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_record;
      TextView tvPersonRecord = rootView.findViewById(id);
      if (tvPersonRecord == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; if only this view is absent, every earlier lookup and the toolbar binding
      // have already run before the exception is thrown.
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new ActivityIdentificationRecordBinding((LinearLayout) rootView, barrier, blankLayout,
          indicatorView, ivCollect, ivDate, ivHead, ivLocation, lineBottom, nsvContent, rvFeatures,
          rvPhoto, binding_toolbarCommon, tvDate, tvFeaturesTitle, tvLocation, tvName, tvPerson,
          tvPersonRecord, tvSex, viewLine, viewPager);
    }
    // For example, if tv_sex is the first absent id, the loop of checks stops there, id equals
    // R.id.tv_sex, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
