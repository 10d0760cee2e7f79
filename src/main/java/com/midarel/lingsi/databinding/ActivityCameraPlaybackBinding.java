/*
 * Binds the camera playback layout, which has a FrameLayout root, to typed fields for a cover time
 * label, a playback container and a timeline view. inflate builds the tree from
 * R.layout.activity_camera_playback and delegates to bind. bind looks up each view by id and
 * constructs the binding only when all three are found.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.TimeLine;
import com.midarel.lingsi.R;

/**
 * Instances come only from inflate or bind, so all three view fields are non-null whenever a
 * binding exists.
 */
public final class ActivityCameraPlaybackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView coverTimeTv;

    @NonNull
    public final FrameLayout playbackContainer;

    @NonNull
    public final TimeLine timeLineView;

    private ActivityCameraPlaybackBinding(@NonNull FrameLayout rootView,
            @NonNull TextView coverTimeTv, @NonNull FrameLayout playbackContainer,
            @NonNull TimeLine timeLineView) {
        this.rootView = rootView;
        this.coverTimeTv = coverTimeTv;
        this.playbackContainer = playbackContainer;
        this.timeLineView = timeLineView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout parameters, so attaching it is
        // the caller's job.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; parent only supplies layout
        // parameters, and the addView call below does any attaching.
        View root = inflater.inflate(R.layout.activity_camera_playback, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraPlaybackBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first lookup that fails exits this block with id set to that view's id, and the
        // remaining lookups are skipped.
        missingId: {
            id = R.id.coverTimeTv;
            TextView coverTimeTv = rootView.findViewById(id);
            if (coverTimeTv == null) {
                break missingId;
            }

            id = R.id.playbackContainer;
            FrameLayout playbackContainer = rootView.findViewById(id);
            if (playbackContainer == null) {
                break missingId;
            }

            id = R.id.timeLineView;
            TimeLine timeLineView = rootView.findViewById(id);
            if (timeLineView == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new ActivityCameraPlaybackBinding((FrameLayout) rootView, coverTimeTv,
                    playbackContainer, timeLineView);
        }
        // Reports the missing view by its resource name, for example package:id/timeLineView,
        // rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
