/*
 * Binds the activity_firmware_management_list layout to typed fields under a LinearLayout root.
 * The toolbar is included under the id in_title and kept as a ToolbarCommonBinding, while the
 * check icon, the list and two text views are kept as views. inflate routes through bind, which
 * looks up the five ids in order and throws on the first absent one.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;

public final class ActivityFirmwareManagementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the in_title view; the toolbar's children are reached through it,
   * not through this class.
   */
  @NonNull
  public final ToolbarCommonBinding inTitle;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvFirmwareList;

  @NonNull
  public final TextView tvFirmwareTime;

  @NonNull
  public final TextView tvFirmwareVersion;

  private ActivityFirmwareManagementListBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding inTitle, @NonNull ImageView ivCheck,
      @NonNull RecyclerView rvFirmwareList, @NonNull TextView tvFirmwareTime,
      @NonNull TextView tvFirmwareVersion) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.ivCheck = ivCheck;
    this.rvFirmwareList = rvFirmwareList;
    this.tvFirmwareTime = tvFirmwareTime;
    this.tvFirmwareVersion = tvFirmwareVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. When attachToParent is
    // true, the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_firmware_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareManagementListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.in_title;
      View inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }
      // Wrapped right after in_title is found, so this nested bind runs before iv_check and the
      // later ids are checked.
      ToolbarCommonBinding binding_inTitle = ToolbarCommonBinding.bind(inTitle);

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rv_firmware_list;
      RecyclerView rvFirmwareList = rootView.findViewById(id);
      if (rvFirmwareList == null) {
        break missingId;
      }

      id = R.id.tv_firmware_time;
      TextView tvFirmwareTime = rootView.findViewById(id);
      if (tvFirmwareTime == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = rootView.findViewById(id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. tvFirmwareTime and tvFirmwareVersion are both
      // TextViews, so only their position ties each argument to its field.
      return new ActivityFirmwareManagementListBinding((LinearLayout) rootView, binding_inTitle,
          ivCheck, rvFirmwareList, tvFirmwareTime, tvFirmwareVersion);
    }
    // For a missing rv_firmware_list, in_title and iv_check have passed and id holds
    // R.id.rv_firmware_list. The text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
