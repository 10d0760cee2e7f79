/*
 * Binds the activity_ele_check layout, whose root is a RelativeLayout, to six typed child views.
 * inflate creates the tree and passes it to bind. bind checks each ID in order and throws a
 * NullPointerException naming the first one that is absent. If none is absent, every field is
 * non-null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityEleCheckBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind requires rootView to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final RecyclerView listRv;

  /**
   * Looked up by R.id.rl like any child. findViewById also tests rootView itself, so if the root
   * carried this ID, rl and rootView would be the same object.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityEleCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull TextView exitTv, @NonNull RecyclerView listRv,
      @NonNull RelativeLayout rl, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.exitTv = exitTv;
    this.listRv = listRv;
    this.rl = rl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which is also the view inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityEleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root's layout_* attributes have no parent to produce params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens below only on request. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ele_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Each lookup searches the whole subtree under rootView, not just its direct children.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.exitTv;
      TextView exitTv = rootView.findViewById(id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, so a missing view is
      // reported before any root-type mismatch.
      return new ActivityEleCheckBinding((RelativeLayout) rootView, blankLayout, exitTv, listRv, rl,
          smartRefreshLayout, titleTv);
    }
    // The message joins the fixed prefix with the resource name of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
