/*
 * Binds the pop_camera_live_control layout, whose root is a ConstraintLayout, to fourteen typed,
 * non-null view fields. inflate passes the inflated root to bind, which resolves each ID in a
 * fixed order and calls the private constructor only when all of them are found. Otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

public final class PopCameraLiveControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmCountdownTv;

  @NonNull
  public final ImageView alarmIv;

  @NonNull
  public final ShadowLayout alarmSl;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final ShadowLayout callSl;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView lightIv;

  @NonNull
  public final ShadowLayout lightSl;

  @NonNull
  public final TextView lightTv;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final LinearLayout popPlayerContainer;

  @NonNull
  public final TextView streamTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind calls it, and only after all fourteen lookups have returned non-null views.
   */
  private PopCameraLiveControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmCountdownTv, @NonNull ImageView alarmIv,
      @NonNull ShadowLayout alarmSl, @NonNull TextView alarmTv, @NonNull ShadowLayout callSl,
      @NonNull TextView callTv, @NonNull ImageView closeIv, @NonNull ImageView lightIv,
      @NonNull ShadowLayout lightSl, @NonNull TextView lightTv,
      @NonNull LinearLayout playerContainer, @NonNull LinearLayout popPlayerContainer,
      @NonNull TextView streamTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.alarmCountdownTv = alarmCountdownTv;
    this.alarmIv = alarmIv;
    this.alarmSl = alarmSl;
    this.alarmTv = alarmTv;
    this.callSl = callSl;
    this.callTv = callTv;
    this.closeIv = closeIv;
    this.lightIv = lightIv;
    this.lightSl = lightSl;
    this.lightTv = lightTv;
    this.playerContainer = playerContainer;
    this.popPlayerContainer = popPlayerContainer;
    this.streamTv = streamTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopCameraLiveControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied to any parent's
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCameraLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself; attaching, when
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_camera_live_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static PopCameraLiveControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID still in "id" for the error message.
    int id;
    missingId: {
      // First ID checked, so a missing alarmCountdownTv is the one reported even if later views
      // are also absent.
      id = R.id.alarmCountdownTv;
      TextView alarmCountdownTv = rootView.findViewById(id);
      if (alarmCountdownTv == null) {
        break missingId;
      }

      id = R.id.alarmIv;
      ImageView alarmIv = rootView.findViewById(id);
      if (alarmIv == null) {
        break missingId;
      }

      id = R.id.alarmSl;
      ShadowLayout alarmSl = rootView.findViewById(id);
      if (alarmSl == null) {
        break missingId;
      }

      id = R.id.alarmTv;
      TextView alarmTv = rootView.findViewById(id);
      if (alarmTv == null) {
        break missingId;
      }

      id = R.id.callSl;
      ShadowLayout callSl = rootView.findViewById(id);
      if (callSl == null) {
        break missingId;
      }

      id = R.id.callTv;
      TextView callTv = rootView.findViewById(id);
      if (callTv == null) {
        break missingId;
      }

      // This ID is snake_case (close_iv) while the field is closeIv; a rename in the layout has to
      // be mirrored in this reference.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.lightIv;
      ImageView lightIv = rootView.findViewById(id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.lightSl;
      ShadowLayout lightSl = rootView.findViewById(id);
      if (lightSl == null) {
        break missingId;
      }

      id = R.id.lightTv;
      TextView lightTv = rootView.findViewById(id);
      if (lightTv == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      LinearLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.popPlayerContainer;
      LinearLayout popPlayerContainer = rootView.findViewById(id);
      if (popPlayerContainer == null) {
        break missingId;
      }

      id = R.id.streamTv;
      TextView streamTv = rootView.findViewById(id);
      if (streamTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new PopCameraLiveControlBinding((ConstraintLayout) rootView, alarmCountdownTv,
          alarmIv, alarmSl, alarmTv, callSl, callTv, closeIv, lightIv, lightSl, lightTv,
          playerContainer, popPlayerContainer, streamTv, titleTv);
    }
    // Reached only through a break; id still holds the failed ID, e.g. one ending in id/streamTv
    // when streamTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
