/*
 * Gives typed access to the views of the fragment_merchant_list layout: the inflate methods create
 * the tree, bind finds each required view by id, and the private constructor stores them. An
 * instance exists only if every listed view was found, so each public field is non-null. The root
 * is exposed through getRoot as a ConstraintLayout.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.MSwitcher;
import com.midarel.lingsi.R;

public final class FragmentMerchantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankLayout blankView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout clearCl;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView merchantListRv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MSwitcher switcher;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCurrentMerchant;

  /**
   * Only bind calls this constructor, after confirming that each argument was found.
   */
  private FragmentMerchantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankView, @NonNull TextView cancelTv, @NonNull ConstraintLayout clearCl,
      @NonNull TextView dataTv, @NonNull View divider, @NonNull RecyclerView merchantListRv,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MSwitcher switcher,
      @NonNull TextView titleTv, @NonNull TextView tvCurrentMerchant) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.cancelTv = cancelTv;
    this.clearCl = clearCl;
    this.dataTv = dataTv;
    this.divider = divider;
    this.merchantListRv = merchantListRv;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switcher = switcher;
    this.titleTv = titleTv;
    this.tvCurrentMerchant = tvCurrentMerchant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout_* attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; attaching happens explicitly below, so the
    // layout's own root is always what gets bound.
    View root = inflater.inflate(R.layout.fragment_merchant_list, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The return at the end of this block is its only normal exit. A break leaves id holding the
    // first lookup that failed, and later views are not checked.
    missingId: {
      id = R.id.blank_view;
      // A BlankLayout is required here too; if the layout's view under this id has another type,
      // the assignment fails with ClassCastException rather than returning null.
      BlankLayout blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clearCl;
      ConstraintLayout clearCl = rootView.findViewById(id);
      if (clearCl == null) {
        break missingId;
      }

      id = R.id.data_tv;
      TextView dataTv = rootView.findViewById(id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.merchantListRv;
      RecyclerView merchantListRv = rootView.findViewById(id);
      if (merchantListRv == null) {
        break missingId;
      }

      id = R.id.searchCl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.searchEt;
      // Declared as EditText, so the view under R.id.searchEt must be an EditText or one of its
      // subclasses.
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switcher;
      MSwitcher switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_current_merchant;
      TextView tvCurrentMerchant = rootView.findViewById(id);
      if (tvCurrentMerchant == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. The argument order must follow the
      // constructor, since several parameters are TextView or ConstraintLayout and a swap would
      // still compile.
      return new FragmentMerchantListBinding((ConstraintLayout) rootView, blankView, cancelTv,
          clearCl, dataTv, divider, merchantListRv, searchCl, searchEt, smartRefreshLayout, switcher,
          titleTv, tvCurrentMerchant);
    }
    // Reached only through a break. It turns id into its package:id/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
