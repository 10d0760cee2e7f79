/*
 * Binds the pop_work_order_deal layout: two text fields (etRemark, etSuggest), each with a count
 * text, an image RecyclerView, a close image and a confirm text. The one-argument inflate
 * delegates to the three-argument form, which inflates and calls bind. bind looks up the seven
 * views by id and either returns a binding holding them all or throws naming the first one absent.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PopWorkOrderDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final ImageView ivPullClose;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSuggestCount;

  /**
   * Takes the root and the seven views that bind has already checked; nothing else constructs the
   * class.
   */
  private PopWorkOrderDealBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull EditText etSuggest, @NonNull ImageView ivPullClose, @NonNull RecyclerView rvImage,
      @NonNull TextView tvConfirm, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvSuggestCount) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etSuggest = etSuggest;
    this.ivPullClose = ivPullClose;
    this.rvImage = rvImage;
    this.tvConfirm = tvConfirm;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSuggestCount = tvSuggestCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWorkOrderDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWorkOrderDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, which bind needs;
    // addView then attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_work_order_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWorkOrderDealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if et_suggest is absent, id is left at
    // R.id.et_suggest when the block exits, and the message names it even though et_remark was
    // found.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = rootView.findViewById(id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.iv_pull_close;
      ImageView ivPullClose = rootView.findViewById(id);
      if (ivPullClose == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = rootView.findViewById(id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_suggest_count;
      TextView tvSuggestCount = rootView.findViewById(id);
      if (tvSuggestCount == null) {
        break missingId;
      }

      return new PopWorkOrderDealBinding((LinearLayout) rootView, etRemark, etSuggest, ivPullClose,
          rvImage, tvConfirm, tvRemarkCount, tvSuggestCount);
    }
    // The resource name replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
