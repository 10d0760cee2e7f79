/*
 * Gives typed access to the views of the fragment_message layout. inflate builds the tree and
 * calls bind, bind resolves each required id under the root and stops at the first one missing,
 * and the private constructor stores the found views. As a result, each public field of an
 * instance is non-null, and the root is exposed as a RelativeLayout.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final RelativeLayout rlLarge;

  @NonNull
  public final RelativeLayout rlSmall;

  @NonNull
  public final RecyclerView rvMessageContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvReadAllSmall;

  @NonNull
  public final View viewTop;

  /**
   * Called only from bind, with views already checked to be non-null.
   */
  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BlankLayout blankLayout, @NonNull RelativeLayout rlLarge,
      @NonNull RelativeLayout rlSmall, @NonNull RecyclerView rvMessageContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvReadAll,
      @NonNull TextView tvReadAllSmall, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blankLayout = blankLayout;
    this.rlLarge = rlLarge;
    this.rlSmall = rlSmall;
    this.rvMessageContent = rvMessageContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvReadAll = tvReadAll;
    this.tvReadAllSmall = tvReadAllSmall;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and a parent must be non-null if attachToParent is
    // true. Attaching is done separately, so the layout's root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Falling out of this block means one lookup returned null; id then still names that view, and
    // the views after it are not looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      // The id is rl_Large with a capital L; the lookup matches that exact name.
      id = R.id.rl_Large;
      RelativeLayout rlLarge = rootView.findViewById(id);
      if (rlLarge == null) {
        break missingId;
      }

      id = R.id.rl_small;
      RelativeLayout rlSmall = rootView.findViewById(id);
      if (rlSmall == null) {
        break missingId;
      }

      id = R.id.rv_message_content;
      RecyclerView rvMessageContent = rootView.findViewById(id);
      if (rvMessageContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = rootView.findViewById(id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tv_read_all_small;
      TextView tvReadAllSmall = rootView.findViewById(id);
      if (tvReadAllSmall == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and the arguments must
      // follow the constructor's parameter order.
      return new FragmentMessageBinding((RelativeLayout) rootView, appBar, blankLayout, rlLarge,
          rlSmall, rvMessageContent, smartRefreshLayout, tvReadAll, tvReadAllSmall, viewTop);
    }
    // Builds the package:id/entry name of the missing view for the message. An id not found in the
    // app's resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
