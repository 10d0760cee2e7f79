/*
 * Gives typed access to the views of activity_deploy_sensor_install_guide: an image, three text
 * views, the included common toolbar wrapped in ToolbarCommonBinding, and a MyWebView. inflate
 * builds the tree and delegates to bind. bind resolves all six IDs in alphabetical order and only
 * then constructs the holder, whose fields are all final. getRoot returns the RelativeLayout that
 * contains these views.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.MyWebView;
import com.midarel.lins_deploy.R;

public final class ActivityDeploySensorInstallGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSensorType;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSensorSn;

  @NonNull
  public final TextView tvSensorType;

  /**
   * Typed as MyWebView, so the view with ID webView must be that class or a subclass. Any other
   * class fails with ClassCastException during the assignment in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final MyWebView webView;

  private ActivityDeploySensorInstallGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSensorType, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvNext, @NonNull TextView tvSensorSn, @NonNull TextView tvSensorType,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.ivSensorType = ivSensorType;
    this.toolbarCommon = toolbarCommon;
    this.tvNext = tvNext;
    this.tvSensorSn = tvSensorSn;
    this.tvSensorType = tvSensorType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeploySensorInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploySensorInstallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Adding the root happens below when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_deploy_sensor_install_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeploySensorInstallGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the block with its ID.
    int id;
    // Stops at the first absent ID in this order. For example, if both iv_sensor_type and webView
    // are missing, only iv_sensor_type is named in the message.
    missingId: {
      id = R.id.iv_sensor_type;
      ImageView ivSensorType = rootView.findViewById(id);
      if (ivSensorType == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The include is wrapped before the remaining text views are looked up, so this nested bind
      // runs even when a later ID turns out to be missing.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sensor_sn;
      TextView tvSensorSn = rootView.findViewById(id);
      if (tvSensorSn == null) {
        break missingId;
      }

      id = R.id.tv_sensor_type;
      TextView tvSensorType = rootView.findViewById(id);
      if (tvSensorType == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups have succeeded.
      return new ActivityDeploySensorInstallGuideBinding((RelativeLayout) rootView, ivSensorType,
          binding_toolbarCommon, tvNext, tvSensorSn, tvSensorType, webView);
    }
    // getResourceName maps the saved integer back to a name such as package:id/tv_next for the
    // message. Throwing prevents a partly filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
