package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;

/** A view binding for {@link ViewBinding}s in
 * <code>layout/activity_camera_deploy_base_config.xml</code>. */
public final class ActivityCameraDeployBaseConfigBinding implements ViewBinding {
  /** Root view of this binding; always equal to the root of the associated layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A binding for view accessed by the ID <code>accessDirectionCl</code>. */
  @NonNull
  public final ConstraintLayout accessDirectionCl;

  /** A binding for view accessed by the ID <code>accessDirectionTv</code>. */
  @NonNull
  public final TextView accessDirectionTv;

  /** A binding for view accessed by the ID <code>cl</code>. */
  @NonNull
  public final ConstraintLayout cl;

  /** A binding for view accessed by the ID <code>contact_tv</code>. */
  @NonNull
  public final TextView contactTv;

  /** A binding for view accessed by the ID <code>deviceNameEt</code>. */
  @NonNull
  public final EditText deviceNameEt;

  /** A binding for view accessed by the ID <code>installCl</code>. */
  @NonNull
  public final ConstraintLayout installCl;

  /** A binding for view accessed by the ID <code>installMethodTv</code>. */
  @NonNull
  public final TextView installMethodTv;

  /** A binding for view accessed by the ID <code>lenOrientationCl</code>. */
  @NonNull
  public final ConstraintLayout lenOrientationCl;

  /** A binding for view accessed by the ID <code>lenOrientationTv</code>. */
  @NonNull
  public final TextView lenOrientationTv;

  /** A binding for view accessed by the ID <code>line</code>. */
  @NonNull
  public final View line;

  /** A binding for view accessed by the ID <code>line1</code>. */
  @NonNull
  public final View line1;

  /** A binding for view accessed by the ID <code>line2</code>. */
  @NonNull
  public final View line2;

  /** A binding for view accessed by the ID <code>line3</code>. */
  @NonNull
  public final View line3;

  /** A binding for view accessed by the ID <code>line4</code>. */
  @NonNull
  public final View line4;

  /** A binding for view accessed by the ID <code>ll_contact_add</code>. */
  @NonNull
  public final TextView llContactAdd;

  /** A binding for view accessed by the ID <code>nextStepTv</code>. */
  @NonNull
  public final TextView nextStepTv;

  /** A binding for view accessed by the ID <code>placeTv</code>. */
  @NonNull
  public final TextView placeTv;

  /** A binding for view accessed by the ID <code>preStepTv</code>. */
  @NonNull
  public final TextView preStepTv;

  /** A binding for view accessed by the ID <code>rv_contact</code>. */
  @NonNull
  public final RecyclerView rvContact;

  /** A binding for view accessed by the ID <code>select_cl</code>. */
  @NonNull
  public final ConstraintLayout selectCl;

  /** A binding for view accessed by the ID <code>tagRv</code>. */
  @NonNull
  public final RecyclerView tagRv;

  /** A binding for view accessed by the ID <code>tv</code>. */
  @NonNull
  public final TextView tv;

  /** A binding for view accessed by the ID <code>tv2</code>. */
  @NonNull
  public final TextView tv2;

  /** A binding for view accessed by the ID <code>tv3</code>. */
  @NonNull
  public final TextView tv3;

  /** A binding for view accessed by the ID <code>tv4</code>. */
  @NonNull
  public final TextView tv4;

  /** A binding for view accessed by the ID <code>tv6</code>. */
  @NonNull
  public final TextView tv6;

  /** A binding for view accessed by the ID <code>tv7</code>. */
  @NonNull
  public final TextView tv7;

  /**
   * Private; bind is the only caller. It passes every view already checked as non-null, in the
   * same order as these parameters.
   */
  private ActivityCameraDeployBaseConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessDirectionCl, @NonNull TextView accessDirectionTv,
      @NonNull ConstraintLayout cl, @NonNull TextView contactTv, @NonNull EditText deviceNameEt,
      @NonNull ConstraintLayout installCl, @NonNull TextView installMethodTv,
      @NonNull ConstraintLayout lenOrientationCl, @NonNull TextView lenOrientationTv,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull TextView llContactAdd, @NonNull TextView nextStepTv,
      @NonNull TextView placeTv, @NonNull TextView preStepTv, @NonNull RecyclerView rvContact,
      @NonNull ConstraintLayout selectCl, @NonNull RecyclerView tagRv, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6,
      @NonNull TextView tv7) {
    this.rootView = rootView;
    this.accessDirectionCl = accessDirectionCl;
    this.accessDirectionTv = accessDirectionTv;
    this.cl = cl;
    this.contactTv = contactTv;
    this.deviceNameEt = deviceNameEt;
    this.installCl = installCl;
    this.installMethodTv = installMethodTv;
    this.lenOrientationCl = lenOrientationCl;
    this.lenOrientationTv = lenOrientationTv;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llContactAdd = llContactAdd;
    this.nextStepTv = nextStepTv;
    this.placeTv = placeTv;
    this.preStepTv = preStepTv;
    this.rvContact = rvContact;
    this.selectCl = selectCl;
    this.tagRv = tagRv;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root then has no parent layout params until it is attached.
   */
  @NonNull
  public static ActivityCameraDeployBaseConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDeployBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take the parent's layout params without
    // being attached yet. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_camera_deploy_base_config, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 27 views under rootView and fails on the first one that is absent. The order of
   * checks decides which ID appears in the error.
   */
  @NonNull
  public static ActivityCameraDeployBaseConfigBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the missing view's ID, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.accessDirectionCl;
      ConstraintLayout accessDirectionCl = rootView.findViewById(id);
      if (accessDirectionCl == null) {
        break missingId;
      }

      id = R.id.accessDirectionTv;
      TextView accessDirectionTv = rootView.findViewById(id);
      if (accessDirectionTv == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.deviceNameEt;
      EditText deviceNameEt = rootView.findViewById(id);
      if (deviceNameEt == null) {
        break missingId;
      }

      id = R.id.installCl;
      ConstraintLayout installCl = rootView.findViewById(id);
      if (installCl == null) {
        break missingId;
      }

      id = R.id.installMethodTv;
      TextView installMethodTv = rootView.findViewById(id);
      if (installMethodTv == null) {
        break missingId;
      }

      id = R.id.lenOrientationCl;
      ConstraintLayout lenOrientationCl = rootView.findViewById(id);
      if (lenOrientationCl == null) {
        break missingId;
      }

      id = R.id.lenOrientationTv;
      TextView lenOrientationTv = rootView.findViewById(id);
      if (lenOrientationTv == null) {
        break missingId;
      }

      // The line views are typed as plain View, so any view class with these IDs is accepted.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // Despite its name, ll_contact_add is bound as a TextView. If the layout declares another
      // view type, the assignment throws ClassCastException instead of the missing-view error.
      id = R.id.ll_contact_add;
      TextView llContactAdd = rootView.findViewById(id);
      if (llContactAdd == null) {
        break missingId;
      }

      id = R.id.nextStepTv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.placeTv;
      TextView placeTv = rootView.findViewById(id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.preStepTv;
      TextView preStepTv = rootView.findViewById(id);
      if (preStepTv == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.select_cl;
      ConstraintLayout selectCl = rootView.findViewById(id);
      if (selectCl == null) {
        break missingId;
      }

      id = R.id.tagRv;
      RecyclerView tagRv = rootView.findViewById(id);
      if (tagRv == null) {
        break missingId;
      }

      // Every tv view must be a TextView or a subclass such as EditText. Otherwise the implicit
      // cast at assignment fails.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Arguments must follow the
      // constructor's parameter order exactly, since many share the same type.
      return new ActivityCameraDeployBaseConfigBinding((ConstraintLayout) rootView,
          accessDirectionCl, accessDirectionTv, cl, contactTv, deviceNameEt, installCl,
          installMethodTv, lenOrientationCl, lenOrientationTv, line, line1, line2, line3, line4,
          llContactAdd, nextStepTv, placeTv, preStepTv, rvContact, selectCl, tagRv, tv, tv2, tv3,
          tv4, tv6, tv7);
    }
    // Reached only through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
