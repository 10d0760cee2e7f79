/*
 * Holds typed references to the views of the camera network editing layout, rooted in a
 * FrameLayout. It keeps a TextView, two LinearLayouts, a NestedScrollView and two nested bindings,
 * one for the included step one layout and one for the toolbar. Both inflate overloads end in
 * bind, which resolves the ids in a fixed order and wraps each included layout in its own binding
 * class. An instance exists only after every lookup succeeds; otherwise bind throws, naming the
 * first missing id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;

public final class ActivityCameraNetEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cameraNetTypeTv;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final LinearLayout step4g;

    /**
     * This is a nested binding, not a view; stepOne.getRoot gives the included layout's view, and
     * its children are reached through its own fields.
     */
    @NonNull
    public final CameraNetEditStepOneBinding stepOne;

    @NonNull
    public final ToolbarCommonBinding toolbar;

    /**
     * Private, so instances come only from bind, after each lookup is non-null.
     */
    private ActivityCameraNetEditBinding(@NonNull FrameLayout rootView, @NonNull TextView cameraNetTypeTv,
            @NonNull LinearLayout ll, @NonNull NestedScrollView nsv, @NonNull LinearLayout step4g,
            @NonNull CameraNetEditStepOneBinding stepOne, @NonNull ToolbarCommonBinding toolbar) {
        this.rootView = rootView;
        this.cameraNetTypeTv = cameraNetTypeTv;
        this.ll = ll;
        this.nsv = nsv;
        this.step4g = step4g;
        this.stepOne = stepOne;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraNetEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraNetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params for the root; attaching is the separate
        // step below.
        View root = inflater.inflate(R.layout.activity_camera_net_edit, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraNetEditBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Each failed check leaves this block with id set to that lookup, which the code after the
        // block turns into the error message.
        missingId: {
            id = R.id.cameraNetTypeTv;
            TextView cameraNetTypeTv = rootView.findViewById(id);
            if (cameraNetTypeTv == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = rootView.findViewById(id);
            if (nsv == null) {
                break missingId;
            }

            // The id R.id.step_4g fills the field step4g.
            id = R.id.step_4g;
            LinearLayout step4g = rootView.findViewById(id);
            if (step4g == null) {
                break missingId;
            }

            id = R.id.step_one;
            View stepOne = rootView.findViewById(id);
            if (stepOne == null) {
                break missingId;
            }
            // If CameraNetEditStepOneBinding.bind throws, that exception propagates from here
            // unchanged, instead of the missing-id exception below.
            CameraNetEditStepOneBinding binding_stepOne = CameraNetEditStepOneBinding.bind(stepOne);

            // The toolbar is looked up after step one is already bound, so if the toolbar is
            // missing, the step one binding is dropped and the exception names toolbar.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityCameraNetEditBinding((FrameLayout) rootView, cameraNetTypeTv, ll, nsv, step4g,
                    binding_stepOne, binding_toolbar);
        }
        // Example: if cameraNetTypeTv and ll exist but nsv does not, id is R.id.nsv here and the
        // message ends in package:id/nsv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
