/*
 * Gives typed access to the fragment_lingsi_my layout: a header image and nine text views. inflate
 * creates the view tree and passes it to bind. bind looks up each id in a fixed order and builds
 * an immutable holder over the LinearLayout root. If any of the ten children is absent, it throws
 * a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

/**
 * Holds the views of R.layout.fragment_lingsi_my; all fields are non-null once bind returns.
 */
public final class FragmentLingsiMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvCollectFaceCount;

  @NonNull
  public final TextView tvCollectShotCount;

  @NonNull
  public final TextView tvCollectAlarmCount;

  @NonNull
  public final TextView tvWorkOrder;

  @NonNull
  public final TextView tvMyApprove;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSetting;

  private FragmentLingsiMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvMobile, @NonNull TextView tvCollectFaceCount, @NonNull TextView tvCollectShotCount, @NonNull TextView tvCollectAlarmCount, @NonNull TextView tvWorkOrder, @NonNull TextView tvMyApprove, @NonNull TextView tvHelp, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvMobile = tvMobile;
    this.tvCollectFaceCount = tvCollectFaceCount;
    this.tvCollectShotCount = tvCollectShotCount;
    this.tvCollectAlarmCount = tvCollectAlarmCount;
    this.tvWorkOrder = tvWorkOrder;
    this.tvMyApprove = tvMyApprove;
    this.tvHelp = tvHelp;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentLingsiMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLingsiMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the addView below adds the root
    // once and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_lingsi_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLingsiMyBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run from iv_header to tv_setting. For example, if tv_mobile and tv_help are
    // both absent, the exception names tv_mobile.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_collect_face_count;
      TextView tvCollectFaceCount = rootView.findViewById(id);
      if (tvCollectFaceCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_shot_count;
      TextView tvCollectShotCount = rootView.findViewById(id);
      if (tvCollectShotCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_alarm_count;
      TextView tvCollectAlarmCount = rootView.findViewById(id);
      if (tvCollectAlarmCount == null) {
        break missingId;
      }

      id = R.id.tv_work_order;
      TextView tvWorkOrder = rootView.findViewById(id);
      if (tvWorkOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_approve;
      TextView tvMyApprove = rootView.findViewById(id);
      if (tvMyApprove == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other type throws a
      // ClassCastException rather than the missing-id error.
      return new FragmentLingsiMyBinding((LinearLayout) rootView, ivHeader, tvName, tvMobile, tvCollectFaceCount, tvCollectShotCount, tvCollectAlarmCount, tvWorkOrder, tvMyApprove, tvHelp, tvSetting);
    }
    // Reached only through a break, so id holds the failed lookup and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
