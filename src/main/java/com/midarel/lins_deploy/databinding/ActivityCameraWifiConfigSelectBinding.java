/*
 * Gives typed access to the toolbar and the wifiRv list of the activity_camera_wifi_config_select
 * layout. inflate creates the view tree and hands it to bind, which finds both views by id, wraps
 * the toolbar subtree in ToolbarCommonWithShadowBinding, and throws naming the first id it cannot
 * find.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lins_deploy.R;

public final class ActivityCameraWifiConfigSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a plain view, so callers reach the toolbar's children
   * through this object.
   */
  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  @NonNull
  public final RecyclerView wifiRv;

  private ActivityCameraWifiConfigSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonWithShadowBinding toolbar, @NonNull RecyclerView wifiRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wifiRv = wifiRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraWifiConfigSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraWifiConfigSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the returned view as the
    // ConstraintLayout root that bind and getRoot expect.
    View root = inflater.inflate(R.layout.activity_camera_wifi_config_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraWifiConfigSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before wifiRv is looked up, so a toolbar missing one of its own
      // required children fails here first.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      id = R.id.wifiRv;
      RecyclerView wifiRv = rootView.findViewById(id);
      if (wifiRv == null) {
        break missingId;
      }

      return new ActivityCameraWifiConfigSelectBinding((ConstraintLayout) rootView, binding_toolbar,
          wifiRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
