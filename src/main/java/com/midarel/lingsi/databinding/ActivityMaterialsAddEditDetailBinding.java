/*
 * Holds typed references to the views of the activity_materials_add_edit_detail layout so callers
 * can reach them without repeated lookups. An instance comes from inflate, which builds the layout
 * and hands its root to bind, or from calling bind directly on a view tree that already exists.
 * bind looks each id up in a fixed order, wraps the included toolbar in its own binding, and
 * passes everything to the private constructor. The first id it cannot find stops the process with
 * a NullPointerException naming that id. Once built, the instance only hands the references back
 * and keeps no other state.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.TouchRecycleView;
import com.midarel.lingsi.R;

/**
 * All fields are final and set once in the constructor, and the constructor is private, so bind is
 * the only way an instance is made.
 */
public final class ActivityMaterialsAddEditDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText checkNumEt;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view the
   * layout lists for it, so several views can be shown or hidden in one call.
   */
  @NonNull
  public final Group checkNumGroup;

  @NonNull
  public final TextView checkNumTv;

  @NonNull
  public final ImageView checkSwitcher;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView keyTv;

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
  public final View line8;

  @NonNull
  public final TextView materialAddress;

  @NonNull
  public final TextView materialAddressTv;

  @NonNull
  public final EditText materialCountEt;

  @NonNull
  public final TextView materialCountTv;

  @NonNull
  public final TextView materialLocation;

  @NonNull
  public final TextView materialLocationTv;

  @NonNull
  public final EditText materialNameEt;

  @NonNull
  public final TextView materialNameTv;

  @NonNull
  public final EditText materialNumEt;

  @NonNull
  public final TextView materialNumTv;

  @NonNull
  public final TouchRecycleView materialTagRv;

  @NonNull
  public final TextView materialTagTv;

  @NonNull
  public final TouchRecycleView mediaRv;

  @NonNull
  public final ImageView nfcIv;

  @NonNull
  public final TextView requireTv1;

  @NonNull
  public final TextView requireTv2;

  @NonNull
  public final TextView requireTv3;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tagTouchView;

  /**
   * Holds the nested binding of the included toolbar layout rather than a plain View, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Only stores the references and does no null checks of its own; it relies on bind having
   * already rejected any missing view.
   */
  private ActivityMaterialsAddEditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull Barrier barrier, @NonNull EditText checkNumEt, @NonNull Group checkNumGroup,
      @NonNull TextView checkNumTv, @NonNull ImageView checkSwitcher, @NonNull TextView checkTv,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView keyTv, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull TextView materialAddress, @NonNull TextView materialAddressTv,
      @NonNull EditText materialCountEt, @NonNull TextView materialCountTv,
      @NonNull TextView materialLocation, @NonNull TextView materialLocationTv,
      @NonNull EditText materialNameEt, @NonNull TextView materialNameTv,
      @NonNull EditText materialNumEt, @NonNull TextView materialNumTv,
      @NonNull TouchRecycleView materialTagRv, @NonNull TextView materialTagTv,
      @NonNull TouchRecycleView mediaRv, @NonNull ImageView nfcIv, @NonNull TextView requireTv1,
      @NonNull TextView requireTv2, @NonNull TextView requireTv3, @NonNull ImageView scanIv,
      @NonNull TextView submit, @NonNull TextView tagTouchView, @NonNull ToolbarCommonBinding toolbar,
      @NonNull TextView unit, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.barrier = barrier;
    this.checkNumEt = checkNumEt;
    this.checkNumGroup = checkNumGroup;
    this.checkNumTv = checkNumTv;
    this.checkSwitcher = checkSwitcher;
    this.checkTv = checkTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.keyTv = keyTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.materialAddress = materialAddress;
    this.materialAddressTv = materialAddressTv;
    this.materialCountEt = materialCountEt;
    this.materialCountTv = materialCountTv;
    this.materialLocation = materialLocation;
    this.materialLocationTv = materialLocationTv;
    this.materialNameEt = materialNameEt;
    this.materialNameTv = materialNameTv;
    this.materialNumEt = materialNumEt;
    this.materialNumTv = materialNumTv;
    this.materialTagRv = materialTagRv;
    this.materialTagTv = materialTagTv;
    this.mediaRv = mediaRv;
    this.nfcIv = nfcIv;
    this.requireTv1 = requireTv1;
    this.requireTv2 = requireTv2;
    this.requireTv3 = requireTv3;
    this.scanIv = scanIv;
    this.submit = submit;
    this.tagTouchView = tagTouchView;
    this.toolbar = toolbar;
    this.unit = unit;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; callers place this view wherever the layout
    // should appear.
    return rootView;
  }

  @NonNull
  public static ActivityMaterialsAddEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container and
    // nothing is attached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsAddEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. parent is still passed so the root can get layout
    // parameters generated by it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_materials_add_edit_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root may already have been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialsAddEditDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with
    // break, while a complete run leaves only through the return inside.
    missingId: {
      // Each step stores the id before looking it up, so after a break id still names the view
      // that was not found. Because the order is fixed, only the first missing view in this order
      // is reported when several are absent.
      id = R.id.arrow1;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type at this call, so a view with this id but an incompatible class fails with
      // ClassCastException instead of the missing-view error.
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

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

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // For instance, if the layout lacks checkNumEt, arrow1 through checkSwitcher's predecessors
      // up to checkNumGroup have already been found, id holds R.id.checkNumEt when the break runs,
      // and the message reports that name.
      id = R.id.checkNumEt;
      EditText checkNumEt = rootView.findViewById(id);
      if (checkNumEt == null) {
        break missingId;
      }

      id = R.id.checkNumGroup;
      Group checkNumGroup = rootView.findViewById(id);
      if (checkNumGroup == null) {
        break missingId;
      }

      id = R.id.checkNumTv;
      TextView checkNumTv = rootView.findViewById(id);
      if (checkNumTv == null) {
        break missingId;
      }

      id = R.id.checkSwitcher;
      ImageView checkSwitcher = rootView.findViewById(id);
      if (checkSwitcher == null) {
        break missingId;
      }

      id = R.id.checkTv;
      TextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.keyTv;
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

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.materialAddress;
      TextView materialAddress = rootView.findViewById(id);
      if (materialAddress == null) {
        break missingId;
      }

      id = R.id.materialAddressTv;
      TextView materialAddressTv = rootView.findViewById(id);
      if (materialAddressTv == null) {
        break missingId;
      }

      id = R.id.materialCountEt;
      EditText materialCountEt = rootView.findViewById(id);
      if (materialCountEt == null) {
        break missingId;
      }

      id = R.id.materialCountTv;
      TextView materialCountTv = rootView.findViewById(id);
      if (materialCountTv == null) {
        break missingId;
      }

      id = R.id.materialLocation;
      TextView materialLocation = rootView.findViewById(id);
      if (materialLocation == null) {
        break missingId;
      }

      id = R.id.materialLocationTv;
      TextView materialLocationTv = rootView.findViewById(id);
      if (materialLocationTv == null) {
        break missingId;
      }

      id = R.id.materialNameEt;
      EditText materialNameEt = rootView.findViewById(id);
      if (materialNameEt == null) {
        break missingId;
      }

      id = R.id.materialNameTv;
      TextView materialNameTv = rootView.findViewById(id);
      if (materialNameTv == null) {
        break missingId;
      }

      id = R.id.materialNumEt;
      EditText materialNumEt = rootView.findViewById(id);
      if (materialNumEt == null) {
        break missingId;
      }

      id = R.id.materialNumTv;
      TextView materialNumTv = rootView.findViewById(id);
      if (materialNumTv == null) {
        break missingId;
      }

      id = R.id.materialTagRv;
      TouchRecycleView materialTagRv = rootView.findViewById(id);
      if (materialTagRv == null) {
        break missingId;
      }

      id = R.id.materialTagTv;
      TextView materialTagTv = rootView.findViewById(id);
      if (materialTagTv == null) {
        break missingId;
      }

      id = R.id.mediaRv;
      TouchRecycleView mediaRv = rootView.findViewById(id);
      if (mediaRv == null) {
        break missingId;
      }

      id = R.id.nfcIv;
      ImageView nfcIv = rootView.findViewById(id);
      if (nfcIv == null) {
        break missingId;
      }

      id = R.id.requireTv1;
      TextView requireTv1 = rootView.findViewById(id);
      if (requireTv1 == null) {
        break missingId;
      }

      id = R.id.requireTv2;
      TextView requireTv2 = rootView.findViewById(id);
      if (requireTv2 == null) {
        break missingId;
      }

      id = R.id.requireTv3;
      TextView requireTv3 = rootView.findViewById(id);
      if (requireTv3 == null) {
        break missingId;
      }

      id = R.id.scanIv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tagTouchView;
      TextView tagTouchView = rootView.findViewById(id);
      if (tagTouchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id marks an included layout; here it is only checked for existence as a plain
      // View.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before unit and viewContainer are looked up, so if
      // ToolbarCommonBinding.bind throws, those two are never checked.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout; it is reached only after every id has been found.
      return new ActivityMaterialsAddEditDetailBinding((ConstraintLayout) rootView, arrow1, arrow2,
          arrow3, barrier, checkNumEt, checkNumGroup, checkNumTv, checkSwitcher, checkTv, divider1,
          divider2, keyTv, line1, line2, line3, line4, line5, line6, line7, line8, materialAddress,
          materialAddressTv, materialCountEt, materialCountTv, materialLocation,
          materialLocationTv, materialNameEt, materialNameTv, materialNumEt, materialNumTv,
          materialTagRv, materialTagTv, mediaRv, nfcIv, requireTv1, requireTv2, requireTv3, scanIv,
          submit, tagTouchView, binding_toolbar, unit, viewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/arrow1, so the message is readable. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
