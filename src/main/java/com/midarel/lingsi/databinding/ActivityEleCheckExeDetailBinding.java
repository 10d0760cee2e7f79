/*
 * Exposes twenty-six views of the activity_ele_check_exe_detail layout under a ConstraintLayout
 * root. Among them are two radio buttons and a RadioGroup, two EditTexts with text views beside
 * them, a Group, a FlexboxLayout, a scroll view and a nested toolbar binding. inflate turns the
 * layout into a view tree and passes its root to bind. bind walks the IDs in declaration order and
 * binds toolBar through ToolbarCommonBinding. It then either returns an instance with every field
 * non-null or throws a NullPointerException carrying the resource name of the first ID it did not
 * find.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.TouchRecycleView;
import com.midarel.lingsi.R;

public final class ActivityEleCheckExeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from tvArea: the two fields come from different IDs, area_tv and tvArea, so each one
   * refers to its own view.
   */
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView checkDesTv;

  /**
   * A NestedScrollView does not hide its descendants from findViewById, so views inside it are
   * found the same way as direct children of the root.
   */
  @NonNull
  public final NestedScrollView contentNSL;

  /**
   * Typed as plain View, so any view class with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final TouchRecycleView imageVideoRv;

  @NonNull
  public final TextView imageVideoTv;

  /**
   * Separate from tvName: name_tv and tvName are distinct IDs, and each is looked up on its own.
   */
  @NonNull
  public final TextView nameTv;

  /**
   * Found by its own ID, not through rg. Whether it sits inside rg depends on the layout and is
   * not checked here.
   */
  @NonNull
  public final RadioButton normalRb;

  @NonNull
  public final TextView reasonLengthTv;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final TextView remarksLengthTv;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final TextView resultTv;

  /**
   * Bound as a RadioGroup, so the selection state of the radio buttons it contains can be read
   * from this one field.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * A RelativeLayout child found by ID. It is separate from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * Typed as TextView, so any subclass with this ID, such as a Button, also satisfies the lookup.
   */
  @NonNull
  public final TextView submit;

  /**
   * Stores the nested binding built from the toolBar view. The toolbar's own children are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FlexboxLayout typeFl;

  @NonNull
  public final TextView typeTv;

  /**
   * A ConstraintLayout Group. Setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group unNormalGp;

  @NonNull
  public final EditText unnormalEt;

  @NonNull
  public final RadioButton unnormalRb;

  @NonNull
  public final TextView unnormalTv;

  /**
   * Twenty-seven parameters in field order. bind passes them by position, and many share the
   * TextView, EditText or RadioButton types, so a reordering would still compile.
   */
  private ActivityEleCheckExeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaTv, @NonNull TextView checkDesTv,
      @NonNull NestedScrollView contentNSL, @NonNull View divider,
      @NonNull ConstraintLayout headerCl, @NonNull TouchRecycleView imageVideoRv,
      @NonNull TextView imageVideoTv, @NonNull TextView nameTv, @NonNull RadioButton normalRb,
      @NonNull TextView reasonLengthTv, @NonNull EditText remarksEt,
      @NonNull TextView remarksLengthTv, @NonNull TextView remarksTv, @NonNull TextView resultTv,
      @NonNull RadioGroup rg, @NonNull RelativeLayout rl, @NonNull TextView submit,
      @NonNull ToolbarCommonBinding toolBar, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull FlexboxLayout typeFl, @NonNull TextView typeTv, @NonNull Group unNormalGp,
      @NonNull EditText unnormalEt, @NonNull RadioButton unnormalRb, @NonNull TextView unnormalTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.checkDesTv = checkDesTv;
    this.contentNSL = contentNSL;
    this.divider = divider;
    this.headerCl = headerCl;
    this.imageVideoRv = imageVideoRv;
    this.imageVideoTv = imageVideoTv;
    this.nameTv = nameTv;
    this.normalRb = normalRb;
    this.reasonLengthTv = reasonLengthTv;
    this.remarksEt = remarksEt;
    this.remarksLengthTv = remarksLengthTv;
    this.remarksTv = remarksTv;
    this.resultTv = resultTv;
    this.rg = rg;
    this.rl = rl;
    this.submit = submit;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.typeFl = typeFl;
    this.typeTv = typeTv;
    this.unNormalGp = unNormalGp;
    this.unnormalEt = unnormalEt;
    this.unnormalRb = unnormalRb;
    this.unnormalTv = unnormalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, the same object that was cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityEleCheckExeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-specific layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleCheckExeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Because attachToRoot is false, the inflater
    // never adds the view itself.
    View root = inflater.inflate(R.layout.activity_ele_check_exe_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleCheckExeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Twenty-six lookups run in declaration order. Setting id before each one is what lets the
    // code after the block report the ID that failed.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.checkDesTv;
      TextView checkDesTv = rootView.findViewById(id);
      if (checkDesTv == null) {
        break missingId;
      }

      id = R.id.contentNSL;
      NestedScrollView contentNSL = rootView.findViewById(id);
      if (contentNSL == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = rootView.findViewById(id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.imageVideoRv;
      TouchRecycleView imageVideoRv = rootView.findViewById(id);
      if (imageVideoRv == null) {
        break missingId;
      }

      id = R.id.image_video_tv;
      TextView imageVideoTv = rootView.findViewById(id);
      if (imageVideoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.normalRb;
      RadioButton normalRb = rootView.findViewById(id);
      if (normalRb == null) {
        break missingId;
      }

      id = R.id.reasonLengthTv;
      TextView reasonLengthTv = rootView.findViewById(id);
      if (reasonLengthTv == null) {
        break missingId;
      }

      id = R.id.remarksEt;
      EditText remarksEt = rootView.findViewById(id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.remarksLengthTv;
      TextView remarksLengthTv = rootView.findViewById(id);
      if (remarksLengthTv == null) {
        break missingId;
      }

      id = R.id.remarks_tv;
      TextView remarksTv = rootView.findViewById(id);
      if (remarksTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Found as a plain View, because only ToolbarCommonBinding.bind needs it.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Created before the lookups that follow. If any of those fail, this nested binding is
      // dropped along with the partial results.
      ToolbarCommonBinding binding_toolBar = ToolbarCommonBinding.bind(toolBar);

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.typeFl;
      FlexboxLayout typeFl = rootView.findViewById(id);
      if (typeFl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Group, like the other ConstraintLayout helpers, is a View subclass, so findViewById
      // returns it directly.
      id = R.id.unNormalGp;
      Group unNormalGp = rootView.findViewById(id);
      if (unNormalGp == null) {
        break missingId;
      }

      id = R.id.unnormalEt;
      EditText unnormalEt = rootView.findViewById(id);
      if (unnormalEt == null) {
        break missingId;
      }

      id = R.id.unnormalRb;
      RadioButton unnormalRb = rootView.findViewById(id);
      if (unnormalRb == null) {
        break missingId;
      }

      id = R.id.unnormal_tv;
      TextView unnormalTv = rootView.findViewById(id);
      if (unnormalTv == null) {
        break missingId;
      }

      // The cast of rootView happens only once all lookups have passed. The argument list must
      // follow the constructor's parameter order exactly.
      return new ActivityEleCheckExeDetailBinding((ConstraintLayout) rootView, areaTv, checkDesTv,
          contentNSL, divider, headerCl, imageVideoRv, imageVideoTv, nameTv, normalRb, reasonLengthTv,
          remarksEt, remarksLengthTv, remarksTv, resultTv, rg, rl, submit, binding_toolBar, tvArea,
          tvName, typeFl, typeTv, unNormalGp, unnormalEt, unnormalRb, unnormalTv);
    }
    // For example, a tree without unnormal_tv reaches this point with id equal to
    // R.id.unnormal_tv, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
