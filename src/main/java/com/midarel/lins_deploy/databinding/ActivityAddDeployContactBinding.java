/*
 * View binding for the add-contact layout, which has a FrameLayout root holding name and phone
 * EditTexts, two RecyclerViews and an included toolbar. Both inflate overloads end in bind. bind
 * looks up each required view by ID, wraps the included toolbar in its own
 * ToolbarCommonWithShadowBinding, and passes everything to the private constructor. As a result, a
 * binding only exists when every view was found.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lins_deploy.R;

/** A view binding for {@link ViewBinding}s in
 * <code>layout/activity_add_deploy_contact.xml</code>. */
public final class ActivityAddDeployContactBinding implements ViewBinding {
  /** Root view of this binding; always equal to the root of the associated layout. */
  @NonNull
  private final FrameLayout rootView;

  /** A binding for view accessed by the ID <code>et_name</code>. */
  @NonNull
  public final EditText etName;

  /** A binding for view accessed by the ID <code>et_phone</code>. */
  @NonNull
  public final EditText etPhone;

  /** A binding for view accessed by the ID <code>rv_contact_add</code>. */
  @NonNull
  public final RecyclerView rvContactAdd;

  /** A binding for view accessed by the ID <code>rv_contact_history</code>. */
  @NonNull
  public final RecyclerView rvContactHistory;

  /** A binding for view accessed by the ID <code>toolbar_common_with_shadow</code>. */
  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommonWithShadow;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityAddDeployContactBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull RecyclerView rvContactAdd,
      @NonNull RecyclerView rvContactHistory,
      @NonNull ToolbarCommonWithShadowBinding toolbarCommonWithShadow) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rvContactAdd = rvContactAdd;
    this.rvContactHistory = rvContactHistory;
    this.toolbarCommonWithShadow = toolbarCommonWithShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeployContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML produce no layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeployContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. False stops the inflater from
    // attaching the view; that is done below only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_add_deploy_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeployContactBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup fails and the block is
    // left, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rv_contact_add;
      RecyclerView rvContactAdd = rootView.findViewById(id);
      if (rvContactAdd == null) {
        break missingId;
      }

      id = R.id.rv_contact_history;
      RecyclerView rvContactHistory = rootView.findViewById(id);
      if (rvContactHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_common_with_shadow;
      // The include's ID finds the included toolbar's root as a plain View, which is then bound by
      // the toolbar's own binding class.
      View toolbarCommonWithShadow = rootView.findViewById(id);
      if (toolbarCommonWithShadow == null) {
        break missingId;
      }
      ToolbarCommonWithShadowBinding binding_toolbarCommonWithShadow = ToolbarCommonWithShadowBinding.bind(toolbarCommonWithShadow);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddDeployContactBinding((FrameLayout) rootView, etName, etPhone,
          rvContactAdd, rvContactHistory, binding_toolbarCommonWithShadow);
    }
    // Reached only after a failed lookup. Example: if et_name is found but et_phone is not, id is
    // R.id.et_phone and the message ends with its full resource name, of the form
    // package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
