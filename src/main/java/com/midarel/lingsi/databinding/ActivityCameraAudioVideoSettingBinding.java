/*
 * Binds the camera audio and video settings layout and exposes each label row, seek bar, volume
 * text, icon and the shadowed toolbar as typed fields. Callers normally use inflate, which
 * inflates the layout with the given parent and optionally attaches it, then passes the root to
 * bind. bind checks nineteen ids one after another in a labeled block. A null result breaks out to
 * a shared exception path that reports the id last assigned. The included toolbar is wrapped in a
 * ToolbarCommonWithShadowBinding as soon as its view is found. The private constructor only copies
 * what bind collected, and getRoot returns the RelativeLayout root.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class ActivityCameraAudioVideoSettingBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout only at the end of bind; it is never looked up by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioSettingTv;

  @NonNull
  public final CommonTextLabelView corridorLabel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final View line;

  @NonNull
  public final CommonTextLabelView micLabel;

  @NonNull
  public final RelativeLayout micRl;

  @NonNull
  public final TickSeekBar micSeekBar;

  @NonNull
  public final TextView micVolumeTv;

  @NonNull
  public final CommonTextLabelView mirrorLabel;

  @NonNull
  public final CommonTextLabelView osdLabel;

  @NonNull
  public final CommonTextLabelView resolutionLabel;

  @NonNull
  public final CommonTextLabelView speakerLabel;

  @NonNull
  public final RelativeLayout speakerRl;

  @NonNull
  public final TickSeekBar speakerSeekBar;

  @NonNull
  public final TextView speakerVolumeTv;

  @NonNull
  public final CommonTextLabelView streamLabel;

  /**
   * Wrapper around the included toolbar layout, created by ToolbarCommonWithShadowBinding.bind
   * rather than being the raw view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  @NonNull
  public final TextView videoSettingTv;

  /**
   * Reachable only from bind, which supplies arguments that have all passed a null check; the
   * constructor performs no checks itself.
   */
  private ActivityCameraAudioVideoSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioSettingTv, @NonNull CommonTextLabelView corridorLabel,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull View line,
      @NonNull CommonTextLabelView micLabel, @NonNull RelativeLayout micRl,
      @NonNull TickSeekBar micSeekBar, @NonNull TextView micVolumeTv,
      @NonNull CommonTextLabelView mirrorLabel, @NonNull CommonTextLabelView osdLabel,
      @NonNull CommonTextLabelView resolutionLabel, @NonNull CommonTextLabelView speakerLabel,
      @NonNull RelativeLayout speakerRl, @NonNull TickSeekBar speakerSeekBar,
      @NonNull TextView speakerVolumeTv, @NonNull CommonTextLabelView streamLabel,
      @NonNull ToolbarCommonWithShadowBinding toolbar, @NonNull TextView videoSettingTv) {
    this.rootView = rootView;
    this.audioSettingTv = audioSettingTv;
    this.corridorLabel = corridorLabel;
    this.iv = iv;
    this.iv2 = iv2;
    this.line = line;
    this.micLabel = micLabel;
    this.micRl = micRl;
    this.micSeekBar = micSeekBar;
    this.micVolumeTv = micVolumeTv;
    this.mirrorLabel = mirrorLabel;
    this.osdLabel = osdLabel;
    this.resolutionLabel = resolutionLabel;
    this.speakerLabel = speakerLabel;
    this.speakerRl = speakerRl;
    this.speakerSeekBar = speakerSeekBar;
    this.speakerVolumeTv = speakerVolumeTv;
    this.streamLabel = streamLabel;
    this.toolbar = toolbar;
    this.videoSettingTv = videoSettingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraAudioVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a container
    // and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraAudioVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attachToRoot is false so
    // that attachment is decided solely by the check below.
    View root = inflater.inflate(R.layout.activity_camera_audio_video_setting, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraAudioVideoSettingBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked; each break leaves it on the missing view, and the
    // block after the label turns it into the exception message.
    int id;
    missingId: {
      id = R.id.audio_setting_tv;
      // findViewById searches the root and its descendants; if an id occurs more than once in the
      // layout, the first match found is the one bound.
      TextView audioSettingTv = rootView.findViewById(id);
      if (audioSettingTv == null) {
        break missingId;
      }

      id = R.id.corridorLabel;
      CommonTextLabelView corridorLabel = rootView.findViewById(id);
      if (corridorLabel == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // The line id comes from the com.midarel.videoplayerui R class. A layout in this module must
      // reuse that id for the lookup to succeed.
      id = com.midarel.videoplayerui.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.micLabel;
      CommonTextLabelView micLabel = rootView.findViewById(id);
      if (micLabel == null) {
        break missingId;
      }

      id = R.id.micRl;
      RelativeLayout micRl = rootView.findViewById(id);
      if (micRl == null) {
        break missingId;
      }

      id = R.id.micSeekBar;
      TickSeekBar micSeekBar = rootView.findViewById(id);
      if (micSeekBar == null) {
        break missingId;
      }

      id = R.id.micVolumeTv;
      TextView micVolumeTv = rootView.findViewById(id);
      if (micVolumeTv == null) {
        break missingId;
      }

      id = R.id.mirrorLabel;
      CommonTextLabelView mirrorLabel = rootView.findViewById(id);
      if (mirrorLabel == null) {
        break missingId;
      }

      id = R.id.osdLabel;
      CommonTextLabelView osdLabel = rootView.findViewById(id);
      if (osdLabel == null) {
        break missingId;
      }

      id = R.id.resolutionLabel;
      CommonTextLabelView resolutionLabel = rootView.findViewById(id);
      if (resolutionLabel == null) {
        break missingId;
      }

      id = R.id.speakerLabel;
      CommonTextLabelView speakerLabel = rootView.findViewById(id);
      if (speakerLabel == null) {
        break missingId;
      }

      id = R.id.speakerRl;
      RelativeLayout speakerRl = rootView.findViewById(id);
      if (speakerRl == null) {
        break missingId;
      }

      id = R.id.speakerSeekBar;
      TickSeekBar speakerSeekBar = rootView.findViewById(id);
      if (speakerSeekBar == null) {
        break missingId;
      }

      id = R.id.speakerVolumeTv;
      TextView speakerVolumeTv = rootView.findViewById(id);
      if (speakerVolumeTv == null) {
        break missingId;
      }

      id = R.id.streamLabel;
      CommonTextLabelView streamLabel = rootView.findViewById(id);
      if (streamLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because an included layout's root carries the include's id; its
      // children are resolved by the nested binding on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before video_setting_tv is checked, so if that last view is
      // missing, this binding is discarded and the missing-view exception is still thrown.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      id = R.id.video_setting_tv;
      TextView videoSettingTv = rootView.findViewById(id);
      if (videoSettingTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded; a root of
      // another type passes all checks and then fails here with ClassCastException.
      return new ActivityCameraAudioVideoSettingBinding((RelativeLayout) rootView, audioSettingTv,
          corridorLabel, iv, iv2, line, micLabel, micRl, micSeekBar, micVolumeTv, mirrorLabel,
          osdLabel, resolutionLabel, speakerLabel, speakerRl, speakerSeekBar, speakerVolumeTv,
          streamLabel, binding_toolbar, videoSettingTv);
    }
    // Converts the int id of the first absent view into its resource name, so the message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
