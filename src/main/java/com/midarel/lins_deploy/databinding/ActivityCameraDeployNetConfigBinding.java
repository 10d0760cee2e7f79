/*
 * Holds direct references to the views of the activity_camera_deploy_net_config layout so screen
 * code can use them without repeated lookups. inflate builds the layout and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up every required
 * view by id, wraps the step_one and toolbar subtrees in their own binding objects, and throws as
 * soon as one id is not found. Every field is final and set once by the private constructor, so an
 * instance always holds the complete set of views.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lins_deploy.R;

public final class ActivityCameraDeployNetConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cameraSnTv;

  @NonNull
  public final ImageView cameraTypeIv;

  @NonNull
  public final TextView cameraTypeTv;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Binding for the step_one subtree. Its inner views are looked up by its own bind call when this
   * object is built.
   */
  @NonNull
  public final CameraDeployNetConfigStepOneBinding stepOne;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  private ActivityCameraDeployNetConfigBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cameraSnTv, @NonNull ImageView cameraTypeIv, @NonNull TextView cameraTypeTv,
      @NonNull ConstraintLayout headerCl, @NonNull LinearLayout ll, @NonNull NestedScrollView nsv,
      @NonNull CameraDeployNetConfigStepOneBinding stepOne, @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.cameraSnTv = cameraSnTv;
    this.cameraTypeIv = cameraTypeIv;
    this.cameraTypeTv = cameraTypeTv;
    this.headerCl = headerCl;
    this.ll = ll;
    this.nsv = nsv;
    this.stepOne = stepOne;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraDeployNetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDeployNetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of
    // parent. parent only supplies layout params, and attaching happens below so that bind still
    // gets the FrameLayout.
    View root = inflater.inflate(R.layout.activity_camera_deploy_net_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraDeployNetConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id naming the first view not found.
    // The order of the lookups therefore decides which id the error reports.
    missingId: {
      id = R.id.camera_sn_tv;
      TextView cameraSnTv = rootView.findViewById(id);
      if (cameraSnTv == null) {
        break missingId;
      }

      id = R.id.camera_type_iv;
      ImageView cameraTypeIv = rootView.findViewById(id);
      if (cameraTypeIv == null) {
        break missingId;
      }

      id = R.id.camera_type_tv;
      TextView cameraTypeTv = rootView.findViewById(id);
      if (cameraTypeTv == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = rootView.findViewById(id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.step_one;
      View stepOne = rootView.findViewById(id);
      if (stepOne == null) {
        break missingId;
      }
      CameraDeployNetConfigStepOneBinding binding_stepOne = CameraDeployNetConfigStepOneBinding.bind(stepOne);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityCameraDeployNetConfigBinding((FrameLayout) rootView, cameraSnTv,
          cameraTypeIv, cameraTypeTv, headerCl, ll, nsv, binding_stepOne, binding_toolbar);
    }
    // Reached only through a break. For example, if camera_type_iv is absent, id holds that id and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
