/*
 * Binds the fourteen views of the activity_scan_nfc layout, whose root is a ConstraintLayout, to
 * typed fields. Callers use an inflate overload, which inflates the layout and passes the root to
 * bind, or call bind on an existing view. bind searches each id in a fixed order and builds the
 * instance only after all of them are found. If any is missing, it throws a NullPointerException
 * naming the first absent id, so a returned binding never has a null field.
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

public final class ActivityScanNfcBinding implements ViewBinding {
  /**
   * The layout's root as a ConstraintLayout, returned by getRoot; the cast in bind fixes its type.
   */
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
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so only bind creates instances, after all fourteen views have been found.
   */
  private ActivityScanNfcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout nfcCl,
      @NonNull ImageView nfcIv, @NonNull ConstraintLayout nfcLayout, @NonNull TextView nfcTv,
      @NonNull ConstraintLayout scanCl, @NonNull FrameLayout scanContainer,
      @NonNull ImageView scanIv, @NonNull TextView scanTv, @NonNull ConstraintLayout titleCl,
      @NonNull TextView titleTv, @NonNull TextView tv1, @NonNull TextView tv2) {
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
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Returns the same view that was passed to bind, for setContentView or adding to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root stays unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityScanNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's root instead of
   * parent. A separate addView call attaches it when asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityScanNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in the order below and gives up at the first id not found under rootView.
   */
  @NonNull
  public static ActivityScanNfcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id, so a break leaves the id of the missing view for the error
    // message. With both tv1 and tv2 missing, only tv1 is reported because it is searched first.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(R.id.bottomBar);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.nfcCl;
      ConstraintLayout nfcCl = rootView.findViewById(R.id.nfcCl);
      if (nfcCl == null) {
        break missingId;
      }

      id = R.id.nfcIv;
      ImageView nfcIv = rootView.findViewById(R.id.nfcIv);
      if (nfcIv == null) {
        break missingId;
      }

      id = R.id.nfcLayout;
      ConstraintLayout nfcLayout = rootView.findViewById(R.id.nfcLayout);
      if (nfcLayout == null) {
        break missingId;
      }

      id = R.id.nfcTv;
      TextView nfcTv = rootView.findViewById(R.id.nfcTv);
      if (nfcTv == null) {
        break missingId;
      }

      id = R.id.scanCl;
      ConstraintLayout scanCl = rootView.findViewById(R.id.scanCl);
      if (scanCl == null) {
        break missingId;
      }

      id = R.id.scanContainer;
      FrameLayout scanContainer = rootView.findViewById(R.id.scanContainer);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scanIv;
      ImageView scanIv = rootView.findViewById(R.id.scanIv);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.scanTv;
      TextView scanTv = rootView.findViewById(R.id.scanTv);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.titleCl;
      ConstraintLayout titleCl = rootView.findViewById(R.id.titleCl);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ActivityScanNfcBinding((ConstraintLayout) rootView, backIv, bottomBar, nfcCl,
          nfcIv, nfcLayout, nfcTv, scanCl, scanContainer, scanIv, scanTv, titleCl, titleTv, tv1,
          tv2);
    }
    // getResourceName expands the stored id into a name of the form package:id/entry, for example
    // one ending in id/scanContainer, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
