/*
 * Binds the activity_device_contacts layout to typed fields: the root LinearLayout, the contacts
 * RecyclerView and the included common toolbar, wrapped in its own binding. inflate builds the
 * layout and passes it to bind, which looks up each required view by id and throws
 * NullPointerException naming the first id that is missing. The root must be a LinearLayout, or
 * the cast throws ClassCastException.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lins_deploy.R;

public final class ActivityDeviceContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final ToolbarCommonBinding toolBar;

  private ActivityDeviceContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactsRv, @NonNull ToolbarCommonBinding toolBar) {
    this.rootView = rootView;
    this.contactsRv = contactsRv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and the view is added afterwards only
    // when asked. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceContactsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the failed id,
    // so one error path serves all views; success returns from inside.
    missingId: {
      id = R.id.contacts_rv;
      RecyclerView contactsRv = rootView.findViewById(id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // tool_bar is the id of an included layout's root, so it is found as a plain View and then
      // bound by the toolbar's own binding.
      ToolbarCommonBinding binding_toolBar = ToolbarCommonBinding.bind(toolBar);

      return new ActivityDeviceContactsBinding((LinearLayout) rootView, contactsRv,
          binding_toolBar);
    }
    // getResourceName yields the package:type/entry form, so the message tells which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
