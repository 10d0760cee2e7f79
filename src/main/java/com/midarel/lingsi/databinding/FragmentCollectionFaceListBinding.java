/*
 * Binds the fragment_collection_face_list layout, with a SmartRefreshLayout root, to typed fields
 * for a BlankLayout and a plain RecyclerView list. bind looks up both children by id, reuses the
 * root as the refresh layout field, and throws naming the first id it cannot find. The inflate
 * overloads inflate the layout and then call bind.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class FragmentCollectionFaceListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same object as the private rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reachable only from bind, after both child lookups succeeded.
   */
  private FragmentCollectionFaceListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionFaceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Both this cast and the one in the constructor call throw ClassCastException if the root is
      // not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCollectionFaceListBinding((SmartRefreshLayout) rootView, blankLayout,
          rvList, smartRefreshLayout);
    }
    // With rv_list missing, for example, id still holds R.id.rv_list and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
