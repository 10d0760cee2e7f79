/*
 * Binds the fragment_collection_image_list layout, rooted in a FrameLayout, to typed fields for a
 * BlankLayout, a RecyclerViewWithContextMenu list, a refresh layout and a view named viewCover.
 * Unlike the other collection lists here, the refresh layout is a child found by id, so bind
 * checks four ids in order before building the object. inflate inflates the layout detached and
 * then calls bind.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.RecyclerViewWithContextMenu;
import com.midarel.lingsi.R;

public final class FragmentCollectionImageListBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element has to be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final RecyclerViewWithContextMenu rvList;

  /**
   * A child of the root, not the root itself, so it is a separate object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCover;

  private FragmentCollectionImageListBinding(@NonNull FrameLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull RecyclerViewWithContextMenu rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View viewCover) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root as the return value; a requested attach is
    // done by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_collection_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionImageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run blankLayout, rv_list, smartRefreshLayout, then view_cover; the first one absent
    // leaves the block with its id still set.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerViewWithContextMenu rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      return new FragmentCollectionImageListBinding((FrameLayout) rootView, blankLayout, rvList,
          smartRefreshLayout, viewCover);
    }
    // If only view_cover is absent, for example, the three earlier lookups succeed and the message
    // names view_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
