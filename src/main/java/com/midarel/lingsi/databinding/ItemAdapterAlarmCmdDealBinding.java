/*
 * Gives typed access to the item_adapter_alarm_cmd_deal layout, a LinearLayout with two
 * ImageViews, a ShadowLayout and a TextView. The inflate overloads create the tree and call bind.
 * bind requires all four children and throws NullPointerException naming the first missing id, so
 * a returned binding never has a null field.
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

import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

public final class ItemAdapterAlarmCmdDealBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmd;

  @NonNull
  public final ImageView ivCmdBg;

  @NonNull
  public final ShadowLayout slBg;

  @NonNull
  public final TextView tvCmd;

  private ItemAdapterAlarmCmdDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmd,
      @NonNull ImageView ivCmdBg, @NonNull ShadowLayout slBg, @NonNull TextView tvCmd) {
    this.rootView = rootView;
    this.ivCmd = ivCmd;
    this.ivCmdBg = ivCmdBg;
    this.slBg = slBg;
    this.tvCmd = tvCmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterAlarmCmdDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterAlarmCmdDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // container without attaching. The returned view is then this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_adapter_alarm_cmd_deal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterAlarmCmdDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if iv_cmd is found but iv_cmd_bg is not, the block is left with id equal to
    // R.id.iv_cmd_bg, and sl_bg and tv_cmd are never searched.
    missingId: {
      id = R.id.iv_cmd;
      ImageView ivCmd = rootView.findViewById(id);
      if (ivCmd == null) {
        break missingId;
      }

      id = R.id.iv_cmd_bg;
      ImageView ivCmdBg = rootView.findViewById(id);
      if (ivCmdBg == null) {
        break missingId;
      }

      id = R.id.sl_bg;
      ShadowLayout slBg = rootView.findViewById(id);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.tv_cmd;
      TextView tvCmd = rootView.findViewById(id);
      if (tvCmd == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ItemAdapterAlarmCmdDealBinding((LinearLayout) rootView, ivCmd, ivCmdBg, slBg,
          tvCmd);
    }
    // Reached only through a break, so id names the failed lookup when it is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
