/*
 * Holds direct references to the views of the activity_device_list layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind finds the arc view, fragment container and toolbar beneath that root, and wraps the
 * toolbar in its own ToolbarCommonBinding. The resulting object has only final fields.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.ArcView;

public final class ActivityDeviceListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  private ActivityDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing from which to build layout params for the root,
    // so the layout_* attributes on the root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, and then adds the
    // view itself. The parent still supplies layout params. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.arc_view;
      ArcView arcView = rootView.findViewById(id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarCommonBinding.bind, and that nested binding is stored
      // instead of the raw view.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      return new ActivityDeviceListBinding((ConstraintLayout) rootView, arcView, fragmentContainer,
          binding_toolbar);
    }
    // Reached only after a break. id still holds the last ID assigned, which is the one whose
    // lookup returned null. getResourceName turns it into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
