/*
 * Wraps the view tree of layout activity_personal_files_identify_record_list in one holder whose
 * fields point at its required children. Both inflate overloads build the tree and then hand it to
 * bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all of them are found. The toolbar include is stored as its own ToolbarCommonBinding
 * rather than as a raw view. If any child is absent, binding stops with a NullPointerException
 * that names that view's resource.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityPersonalFilesIdentifyRecordListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so binding a tree whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind reaches the constructor
   * only after each lookup has returned a view.
   */
  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final LinearLayout llActionLine;

  @NonNull
  public final LinearLayout llConditon;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the nested binding built from the view with id toolbar_common, not that view itself.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvTraceName;

  /**
   * Private, so bind is the only way to create an instance and no instance can skip its null
   * checks.
   */
  private ActivityPersonalFilesIdentifyRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull LinearLayout llActionLine,
      @NonNull LinearLayout llConditon, @NonNull RecyclerView rvCondition,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvTraceName) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.llActionLine = llActionLine;
    this.llConditon = llConditon;
    this.rvCondition = rvCondition;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
    this.tvTraceName = tvTraceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalFilesIdentifyRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflater has no parent to build the root's
    // layout params from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalFilesIdentifyRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand when asked; passing
    // parent still lets the inflater create matching layout params. attachToParent set to true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_files_identify_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalFilesIdentifyRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still set to that view's id. The full run returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.ll_action_line;
      LinearLayout llActionLine = rootView.findViewById(R.id.ll_action_line);
      if (llActionLine == null) {
        break missingId;
      }

      id = R.id.ll_conditon;
      LinearLayout llConditon = rootView.findViewById(R.id.ll_conditon);
      if (llConditon == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = rootView.findViewById(R.id.rv_condition);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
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
      // Runs before tv_trace_name is checked, so anything ToolbarCommonBinding.bind throws
      // propagates unchanged and ends the lookups early.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_trace_name;
      TextView tvTraceName = rootView.findViewById(R.id.tv_trace_name);
      if (tvTraceName == null) {
        break missingId;
      }

      return new ActivityPersonalFilesIdentifyRecordListBinding((ConstraintLayout) rootView,
          blankLayout, llActionLine, llConditon, rvCondition, rvContent, smartRefreshLayout,
          binding_toolbarCommon, tvTraceName);
    }
    // Lookups stop at the first gap, so only one missing view is reported. Example: if ll_conditon
    // is absent, id stays R.id.ll_conditon, getResourceName yields a name ending in
    // "id/ll_conditon", and the message is "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
