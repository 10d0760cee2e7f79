/*
 * Binds the work-order detail layout, whose root is a ConstraintLayout, to typed references for
 * every child view it needs. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called on a hierarchy inflated elsewhere. bind walks a fixed list of ids,
 * checks each lookup for null, builds a nested binding for the included toolbar on the way, and
 * passes all results to the private constructor. If any id is not found it throws a
 * NullPointerException naming that id, so no partly filled instance is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to ConstraintLayout,
   * so binding a hierarchy whose top view is another type throws ClassCastException before an
   * instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself at the outermost edge of the views
   * it references and draws nothing; bind still requires it to be present like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BlankLayout blankLayout;

  /**
   * Group is a ConstraintLayout helper: a visibility or elevation set on it is applied to each
   * view it references, so toggling it shows or hides several views together.
   */
  @NonNull
  public final Group groupClose;

  /**
   * A second Barrier with its own id, looked up and held independently of barrier; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final LinearLayout llDealPerson;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llImages;

  /**
   * NestedScrollView holds one direct child and cooperates with nested-scrolling parents and
   * children; bind only requires it to exist.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Both RecyclerView fields show nothing until a caller gives them a layout manager and an
   * adapter; bind only looks them up.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding for the included toolbar, built in bind from the view under
   * R.id.toolbar_common; the toolbar's own views are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  /**
   * The TextView fields below come from findViewById's generic return, so the assignment to a
   * TextView local in bind is where a wrong widget type under one of these ids would surface, as
   * ClassCastException.
   */
  @NonNull
  public final TextView tvConfirmFinish;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorMobile;

  @NonNull
  public final TextView tvCreatorTitle;

  @NonNull
  public final TextView tvDealEvent;

  @NonNull
  public final TextView tvDealLimitedDate;

  @NonNull
  public final TextView tvDealLimitedDateTitle;

  @NonNull
  public final TextView tvDealPerson;

  @NonNull
  public final TextView tvDealPersonMobile;

  @NonNull
  public final TextView tvDealPersonTitle;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvOrderAssign;

  @NonNull
  public final TextView tvOrderTransfer;

  @NonNull
  public final TextView tvProcessedTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvReferencedWarn;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSuggestTitle;

  @NonNull
  public final TextView tvWorkOrderCode;

  @NonNull
  public final TextView tvWorkOrderCodeTitle;

  @NonNull
  public final TextView tvWorkOrderDesc;

  @NonNull
  public final TextView tvWorkOrderDescTitle;

  @NonNull
  public final TextView tvWorkOrderName;

  @NonNull
  public final TextView tvWorkOrderStatus;

  @NonNull
  public final TextView tvWorkOrderStatusTitle;

  @NonNull
  public final TextView tvWorkOrderType;

  @NonNull
  public final TextView tvWorkOrderTypeTitle;

  /**
   * The last four fields are typed as plain View, so any widget under their ids is accepted and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewCreatorSplit;

  @NonNull
  public final View viewDealPersonSplit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Parameters are positional and many share the TextView type, so the argument order in bind must
   * match this list exactly; a swapped pair would compile and bind the wrong views.
   */
  private ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull BlankLayout blankLayout, @NonNull Group groupClose,
      @NonNull Barrier imageBarrier, @NonNull ImageView ivExpand, @NonNull ImageView ivFile,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCreator,
      @NonNull LinearLayout llDealPerson, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llImages, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvTimeLine,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvConfirmFinish, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeTitle, @NonNull TextView tvCreator,
      @NonNull TextView tvCreatorMobile, @NonNull TextView tvCreatorTitle,
      @NonNull TextView tvDealEvent, @NonNull TextView tvDealLimitedDate,
      @NonNull TextView tvDealLimitedDateTitle, @NonNull TextView tvDealPerson,
      @NonNull TextView tvDealPersonMobile, @NonNull TextView tvDealPersonTitle,
      @NonNull TextView tvFile, @NonNull TextView tvFileTitle, @NonNull TextView tvImages,
      @NonNull TextView tvImagesTitle, @NonNull TextView tvInfoTitle, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvOrderAssign,
      @NonNull TextView tvOrderTransfer, @NonNull TextView tvProcessedTitle,
      @NonNull TextView tvProject, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvReferencedWarn, @NonNull TextView tvSuggest,
      @NonNull TextView tvSuggestTitle, @NonNull TextView tvWorkOrderCode,
      @NonNull TextView tvWorkOrderCodeTitle, @NonNull TextView tvWorkOrderDesc,
      @NonNull TextView tvWorkOrderDescTitle, @NonNull TextView tvWorkOrderName,
      @NonNull TextView tvWorkOrderStatus, @NonNull TextView tvWorkOrderStatusTitle,
      @NonNull TextView tvWorkOrderType, @NonNull TextView tvWorkOrderTypeTitle,
      @NonNull View viewCreatorSplit, @NonNull View viewDealPersonSplit, @NonNull View viewLine,
      @NonNull View viewSpace) {
    // Only stores references; no view is inspected or changed, so construction cannot fail once
    // bind has collected every argument.
    this.rootView = rootView;
    this.barrier = barrier;
    this.blankLayout = blankLayout;
    this.groupClose = groupClose;
    this.imageBarrier = imageBarrier;
    this.ivExpand = ivExpand;
    this.ivFile = ivFile;
    this.llBottom = llBottom;
    this.llCreator = llCreator;
    this.llDealPerson = llDealPerson;
    this.llFile = llFile;
    this.llImages = llImages;
    this.nsvContent = nsvContent;
    this.rvImages = rvImages;
    this.rvTimeLine = rvTimeLine;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
    this.tvConfirmFinish = tvConfirmFinish;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvCreator = tvCreator;
    this.tvCreatorMobile = tvCreatorMobile;
    this.tvCreatorTitle = tvCreatorTitle;
    this.tvDealEvent = tvDealEvent;
    this.tvDealLimitedDate = tvDealLimitedDate;
    this.tvDealLimitedDateTitle = tvDealLimitedDateTitle;
    this.tvDealPerson = tvDealPerson;
    this.tvDealPersonMobile = tvDealPersonMobile;
    this.tvDealPersonTitle = tvDealPersonTitle;
    this.tvFile = tvFile;
    this.tvFileTitle = tvFileTitle;
    this.tvImages = tvImages;
    this.tvImagesTitle = tvImagesTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLevel = tvLevel;
    this.tvLevelTitle = tvLevelTitle;
    this.tvOrderAssign = tvOrderAssign;
    this.tvOrderTransfer = tvOrderTransfer;
    this.tvProcessedTitle = tvProcessedTitle;
    this.tvProject = tvProject;
    this.tvProjectTitle = tvProjectTitle;
    this.tvReferencedWarn = tvReferencedWarn;
    this.tvSuggest = tvSuggest;
    this.tvSuggestTitle = tvSuggestTitle;
    this.tvWorkOrderCode = tvWorkOrderCode;
    this.tvWorkOrderCodeTitle = tvWorkOrderCodeTitle;
    this.tvWorkOrderDesc = tvWorkOrderDesc;
    this.tvWorkOrderDescTitle = tvWorkOrderDescTitle;
    this.tvWorkOrderName = tvWorkOrderName;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.tvWorkOrderStatusTitle = tvWorkOrderStatusTitle;
    this.tvWorkOrderType = tvWorkOrderType;
    this.tvWorkOrderTypeTitle = tvWorkOrderTypeTitle;
    this.viewCreatorSplit = viewCreatorSplit;
    this.viewDealPersonSplit = viewDealPersonSplit;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, which for inflate is the freshly inflated
    // layout root, never the parent.
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root; passing parent still lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added before bind runs,
      // so if a lookup then throws, the root is already a child of parent.
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so ids are searched only inside this
    // layout even when it is attached to a container holding the same ids.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block: every step stores its id before searching, and a null result breaks out past
    // the return to the throw at the end, carrying the id of the first view not found.
    missingId: {
      id = R.id.barrier;
      // findViewById searches the root and its descendants and returns the first match found, so
      // an id used more than once in the layout binds only one of those views.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.group_close;
      Group groupClose = rootView.findViewById(id);
      if (groupClose == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = rootView.findViewById(id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_creator;
      LinearLayout llCreator = rootView.findViewById(id);
      if (llCreator == null) {
        break missingId;
      }

      id = R.id.ll_deal_person;
      LinearLayout llDealPerson = rootView.findViewById(id);
      if (llDealPerson == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = rootView.findViewById(id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = rootView.findViewById(id);
      if (rvTimeLine == null) {
        break missingId;
      }

      // Uses the same R.id constant as the weather-station binding; ids only need to be unique
      // within the hierarchy searched, which here is this root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // Looked up as a plain View because only the included layout's root is needed here; it is
      // then passed to ToolbarCommonBinding.bind.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws leaves this method before
      // the later ids are checked and the throw below is not reached.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      // From here the TextView lookups run in the same order as the fields; when several views are
      // missing, this order decides which id the error names.
      id = R.id.tv_confirm_finish;
      TextView tvConfirmFinish = rootView.findViewById(id);
      if (tvConfirmFinish == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      TextView tvCreateTimeTitle = rootView.findViewById(id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_creator_mobile;
      TextView tvCreatorMobile = rootView.findViewById(id);
      if (tvCreatorMobile == null) {
        break missingId;
      }

      id = R.id.tv_creator_title;
      TextView tvCreatorTitle = rootView.findViewById(id);
      if (tvCreatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_event;
      TextView tvDealEvent = rootView.findViewById(id);
      if (tvDealEvent == null) {
        break missingId;
      }

      id = R.id.tv_deal_limited_date;
      TextView tvDealLimitedDate = rootView.findViewById(id);
      if (tvDealLimitedDate == null) {
        break missingId;
      }

      id = R.id.tv_deal_limited_date_title;
      TextView tvDealLimitedDateTitle = rootView.findViewById(id);
      if (tvDealLimitedDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_person;
      TextView tvDealPerson = rootView.findViewById(id);
      if (tvDealPerson == null) {
        break missingId;
      }

      id = R.id.tv_deal_person_mobile;
      TextView tvDealPersonMobile = rootView.findViewById(id);
      if (tvDealPersonMobile == null) {
        break missingId;
      }

      id = R.id.tv_deal_person_title;
      TextView tvDealPersonTitle = rootView.findViewById(id);
      if (tvDealPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_images;
      TextView tvImages = rootView.findViewById(id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tv_images_title;
      TextView tvImagesTitle = rootView.findViewById(id);
      if (tvImagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_assign;
      TextView tvOrderAssign = rootView.findViewById(id);
      if (tvOrderAssign == null) {
        break missingId;
      }

      id = R.id.tv_order_transfer;
      TextView tvOrderTransfer = rootView.findViewById(id);
      if (tvOrderTransfer == null) {
        break missingId;
      }

      id = R.id.tv_processed_title;
      TextView tvProcessedTitle = rootView.findViewById(id);
      if (tvProcessedTitle == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_referenced_warn;
      TextView tvReferencedWarn = rootView.findViewById(id);
      if (tvReferencedWarn == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_suggest_title;
      TextView tvSuggestTitle = rootView.findViewById(id);
      if (tvSuggestTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_order_code;
      TextView tvWorkOrderCode = rootView.findViewById(id);
      if (tvWorkOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_work_order_code_title;
      TextView tvWorkOrderCodeTitle = rootView.findViewById(id);
      if (tvWorkOrderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_order_desc;
      TextView tvWorkOrderDesc = rootView.findViewById(id);
      if (tvWorkOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_work_order_desc_title;
      TextView tvWorkOrderDescTitle = rootView.findViewById(id);
      if (tvWorkOrderDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_order_name;
      TextView tvWorkOrderName = rootView.findViewById(id);
      if (tvWorkOrderName == null) {
        break missingId;
      }

      id = R.id.tv_work_order_status;
      TextView tvWorkOrderStatus = rootView.findViewById(id);
      if (tvWorkOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_order_status_title;
      TextView tvWorkOrderStatusTitle = rootView.findViewById(id);
      if (tvWorkOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_order_type;
      TextView tvWorkOrderType = rootView.findViewById(id);
      if (tvWorkOrderType == null) {
        break missingId;
      }

      id = R.id.tv_work_order_type_title;
      TextView tvWorkOrderTypeTitle = rootView.findViewById(id);
      if (tvWorkOrderTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_creator_split;
      // No type is forced on these results, so a lookup here fails only when the id is absent, not
      // when the widget type changes.
      View viewCreatorSplit = rootView.findViewById(id);
      if (viewCreatorSplit == null) {
        break missingId;
      }

      id = R.id.view_deal_person_split;
      View viewDealPersonSplit = rootView.findViewById(id);
      if (viewDealPersonSplit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; after it, every local passed to the constructor is known to be non-null.
      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView happens here, after
      // all lookups, so a missing id is reported before a wrong root type would be.
      return new ActivityWorkOrderDetailBinding((ConstraintLayout) rootView, barrier, blankLayout,
          groupClose, imageBarrier, ivExpand, ivFile, llBottom, llCreator, llDealPerson, llFile,
          llImages, nsvContent, rvImages, rvTimeLine, smartRefreshLayout, binding_toolbarCommon,
          tvConfirmFinish, tvCreateTime, tvCreateTimeTitle, tvCreator, tvCreatorMobile,
          tvCreatorTitle, tvDealEvent, tvDealLimitedDate, tvDealLimitedDateTitle, tvDealPerson,
          tvDealPersonMobile, tvDealPersonTitle, tvFile, tvFileTitle, tvImages, tvImagesTitle,
          tvInfoTitle, tvLevel, tvLevelTitle, tvOrderAssign, tvOrderTransfer, tvProcessedTitle,
          tvProject, tvProjectTitle, tvReferencedWarn, tvSuggest, tvSuggestTitle, tvWorkOrderCode,
          tvWorkOrderCodeTitle, tvWorkOrderDesc, tvWorkOrderDescTitle, tvWorkOrderName,
          tvWorkOrderStatus, tvWorkOrderStatusTitle, tvWorkOrderType, tvWorkOrderTypeTitle,
          viewCreatorSplit, viewDealPersonSplit, viewLine, viewSpace);
    }
    // Example: if every view up to tv_level is present but tv_level is missing, the break leaves
    // id equal to R.id.tv_level, getResourceName gives its full name for the message, and the ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes out through both inflate overloads to their
    // caller without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
