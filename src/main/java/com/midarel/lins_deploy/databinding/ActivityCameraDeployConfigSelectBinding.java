/*
 * View binding for a FrameLayout-rooted layout whose only required view is the installMethodRv
 * RecyclerView. inflate inflates the layout and hands the root to bind. bind finds the list by ID,
 * then either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;

/** A view binding for {@link ViewBinding}s in
 * <code>layout/activity_camera_deploy_config_select.xml</code>. */
public final class ActivityCameraDeployConfigSelectBinding implements ViewBinding {
  /** Root view of this binding; always equal to the root of the associated layout. */
  @NonNull
  private final FrameLayout rootView;

  /** A binding for view accessed by the ID <code>installMethodRv</code>. */
  @NonNull
  public final RecyclerView installMethodRv;

  private ActivityCameraDeployConfigSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView installMethodRv) {
    this.rootView = rootView;
    this.installMethodRv = installMethodRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraDeployConfigSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDeployConfigSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens on the next line only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_camera_deploy_config_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraDeployConfigSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.installMethodRv;
      RecyclerView installMethodRv = rootView.findViewById(id);
      if (installMethodRv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a FrameLayout, which matches getRoot's
      // return type.
      return new ActivityCameraDeployConfigSelectBinding((FrameLayout) rootView, installMethodRv);
    }
    // Only one ID is checked, so the message here always names installMethodRv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
