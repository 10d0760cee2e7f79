/*
 * Wraps the person-file layout so its views are reachable through final fields. inflate builds the
 * tree from R.layout.activity_main_person_file without attaching it during inflation, then calls
 * bind. bind finds each view by id at any depth under the root and passes them to the private
 * constructor. Any null lookup makes bind throw a NullPointerException naming the first missing
 * id, so every instance has all nine references set.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityMainPersonFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The binding only holds this reference; the adapter and any other setup are left to the caller.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvExit;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private ActivityMainPersonFileBinding(@NonNull LinearLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvTags, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivPhoto = ivPhoto;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.rvTags = rvTags;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPersonFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPersonFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the layout root.
    // Attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_person_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPersonFileBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup. Checks run in
    // field-name order, so with et_search and tv_exit both absent the message names et_search.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // have passed.
      return new ActivityMainPersonFileBinding((LinearLayout) rootView, blankLayout, etSearch,
          ivClear, ivPhoto, llSearch, llTop, rlTop, rvTags, tvExit);
    }
    // getResourceName gives the failed id's name as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
