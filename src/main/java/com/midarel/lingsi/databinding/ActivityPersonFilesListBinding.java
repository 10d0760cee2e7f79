/*
 * Binds twenty-seven views of one activity layout to public final fields in a single pass. inflate
 * creates the tree from activity_person_files_list, adds it to a parent only on request, and
 * passes the root to bind. bind queries each id in the same order as the constructor parameters
 * and stops at the first null, throwing with that id's resource name. It builds the binding only
 * when all twenty-seven views were found, and the root must be a FrameLayout. No listener, adapter
 * or state is set here, so callers configure the views after binding.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.RoundImageView;
import com.midarel.lingsi.R;

public final class ActivityPersonFilesListBinding implements ViewBinding {
  /**
   * Set from the cast in bind and returned unchanged by getRoot, so it is the same view object
   * that was passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatImageView backgroundIv;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ConstraintLayout clearCl;

  /**
   * One of two RecyclerView fields, next to personFilesRv. Each comes from its own id, so they are
   * distinct views even though they share a type.
   */
  @NonNull
  public final RecyclerView headImageRv;

  /**
   * The age, sex, tag and time entries each come as a separate ImageView, LinearLayout and
   * TextView field. The binding keeps them apart and draws no link between them.
   */
  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView personFilesRv;

  @NonNull
  public final NestedScrollView personNsv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RoundImageView searchIv;

  /**
   * Typed as the scwang SmartRefreshLayout class, so the view under this id must be that class or
   * a subclass for the assignment in bind to succeed at runtime.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance comes only from bind, which passes each view after its null check. The
   * constructor itself checks nothing.
   */
  private ActivityPersonFilesListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backIv,
      @NonNull AppCompatImageView backgroundIv, @NonNull BlankLayout blankLayout,
      @NonNull ConstraintLayout clearCl, @NonNull RecyclerView headImageRv,
      @NonNull ImageView ivAge, @NonNull ImageView ivSex, @NonNull ImageView ivTag,
      @NonNull ImageView ivTime, @NonNull LinearLayout llAge, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTag, @NonNull LinearLayout llTime,
      @NonNull RecyclerView personFilesRv, @NonNull NestedScrollView personNsv,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull RoundImageView searchIv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAge, @NonNull TextView tvSex, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backIv = backIv;
    this.backgroundIv = backgroundIv;
    this.blankLayout = blankLayout;
    this.clearCl = clearCl;
    this.headImageRv = headImageRv;
    this.ivAge = ivAge;
    this.ivSex = ivSex;
    this.ivTag = ivTag;
    this.ivTime = ivTime;
    this.llAge = llAge;
    this.llSex = llSex;
    this.llTab = llTab;
    this.llTag = llTag;
    this.llTime = llTime;
    this.personFilesRv = personFilesRv;
    this.personNsv = personNsv;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAge = tvAge;
    this.tvSex = tvSex;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent here only supplies layout
    // params. The addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonFilesListBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out of this labelled block past the return. For example, if only
    // tv_time is absent, the 26 views already found are dropped and id still holds R.id.tv_time
    // when the throw below runs.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all its descendants, so a view is found at whatever
      // depth it sits in the tree.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.backgroundIv;
      AppCompatImageView backgroundIv = rootView.findViewById(id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.clearCl;
      ConstraintLayout clearCl = rootView.findViewById(id);
      if (clearCl == null) {
        break missingId;
      }

      id = R.id.headImageRv;
      RecyclerView headImageRv = rootView.findViewById(id);
      if (headImageRv == null) {
        break missingId;
      }

      id = R.id.iv_age;
      ImageView ivAge = rootView.findViewById(id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.personFilesRv;
      RecyclerView personFilesRv = rootView.findViewById(id);
      if (personFilesRv == null) {
        break missingId;
      }

      id = R.id.personNsv;
      NestedScrollView personNsv = rootView.findViewById(id);
      if (personNsv == null) {
        break missingId;
      }

      id = R.id.searchCl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.searchEt;
      // The only EditText in the binding. Like the rest, it is only stored here, so callers read
      // or set its text through this field.
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIv;
      RoundImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar imported from androidx, not android.widget.Toolbar, so the
      // view under this id must be that type.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when the bound root is another type,
      // even after all 27 lookups have succeeded.
      return new ActivityPersonFilesListBinding((FrameLayout) rootView, appbar, backIv, backgroundIv,
          blankLayout, clearCl, headImageRv, ivAge, ivSex, ivTag, ivTime, llAge, llSex, llTab,
          llTag, llTime, personFilesRv, personNsv, searchCl, searchEt, searchIv, smartRefreshLayout,
          toolbar, toolbarLayout, tvAge, tvSex, tvTag, tvTime);
    }
    // Reached only through a break. getResourceName turns the integer id into its package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
