/*
 * Gives typed access to the child views of one inflated screen layout, so callers need not search
 * the view tree themselves. Both inflate overloads inflate the layout resource and pass its root
 * to bind. Bind looks up each required child by id and builds the object through the private
 * constructor. Callers may also call bind directly on a root they inflated elsewhere. Fields are
 * final and set once, so they hold exactly the views found at bind time.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

/**
 * Holds the root and thirteen child views; instances come only from bind, since the constructor is
 * private.
 */
public final class ActivityEleCheckScanNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout nfcCl;

  @NonNull
  public final ImageView nfcIv;

  @NonNull
  public final ConstraintLayout nfcLayout;

  @NonNull
  public final TextView nfcTv;

  @NonNull
  public final ConstraintLayout scanCl;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityEleCheckScanNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout nfcCl, @NonNull ImageView nfcIv,
      @NonNull ConstraintLayout nfcLayout, @NonNull TextView nfcTv,
      @NonNull ConstraintLayout scanCl, @NonNull FrameLayout scanContainer,
      @NonNull ImageView scanIv, @NonNull TextView scanTv,
      @NonNull ConstraintLayout titleCl, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBar = bottomBar;
    this.nfcCl = nfcCl;
    this.nfcIv = nfcIv;
    this.nfcLayout = nfcLayout;
    this.nfcTv = nfcTv;
    this.scanCl = scanCl;
    this.scanContainer = scanContainer;
    this.scanIv = scanIv;
    this.scanTv = scanTv;
    this.titleCl = titleCl;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEleCheckScanNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout parameters and is not attached,
    // so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleCheckScanNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it;
    // attaching is deferred by always passing false.
    View root = inflater.inflate(R.layout.activity_ele_check_scan_nfc, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attachment, so a missing view is reported after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEleCheckScanNfcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; findViewById searches the root
      // and all its descendants.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.nfcCl;
      ConstraintLayout nfcCl = rootView.findViewById(id);
      if (nfcCl == null) {
        break missingId;
      }

      id = R.id.nfcIv;
      ImageView nfcIv = rootView.findViewById(id);
      if (nfcIv == null) {
        break missingId;
      }

      id = R.id.nfcLayout;
      ConstraintLayout nfcLayout = rootView.findViewById(id);
      if (nfcLayout == null) {
        break missingId;
      }

      id = R.id.nfcTv;
      TextView nfcTv = rootView.findViewById(id);
      if (nfcTv == null) {
        break missingId;
      }

      id = R.id.scanCl;
      ConstraintLayout scanCl = rootView.findViewById(id);
      if (scanCl == null) {
        break missingId;
      }

      id = R.id.scanContainer;
      FrameLayout scanContainer = rootView.findViewById(id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scanIv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.scanTv;
      TextView scanTv = rootView.findViewById(id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.titleCl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityEleCheckScanNfcBinding((ConstraintLayout) rootView, backIv, bottomBar,
          nfcCl, nfcIv, nfcLayout, nfcTv, scanCl, scanContainer, scanIv, scanTv, titleCl, tv1, tv2);
    }
    // id still holds the value set just before the failed lookup; for example, if backIv is found
    // but bottomBar is not, id equals R.id.bottomBar and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
