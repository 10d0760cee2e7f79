/*
 * Holds typed references to the item_adapter_device_cmds_list layout: a LinearLayout root with one
 * image view and one text view. inflate creates the view tree and hands it to bind. bind finds
 * both children by id and throws NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdapterDeviceCmdsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCmd;

    @NonNull
    public final TextView tvCmd;

    private ItemAdapterDeviceCmdsListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCmd, @NonNull TextView tvCmd) {
        this.rootView = rootView;
        this.ivCmd = ivCmd;
        this.tvCmd = tvCmd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterDeviceCmdsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is detached and has no layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterDeviceCmdsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_adapter_device_cmds_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterDeviceCmdsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.iv_cmd;
            ImageView ivCmd = rootView.findViewById(id);
            if (ivCmd == null) {
                break missingId;
            }

            id = R.id.tv_cmd;
            // This is reached only once the image lookup has succeeded. If both children are
            // missing, the error names iv_cmd because it is checked first.
            TextView tvCmd = rootView.findViewById(id);
            if (tvCmd == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout, matching the type getRoot
            // returns.
            return new ItemAdapterDeviceCmdsListBinding((LinearLayout) rootView, ivCmd, tvCmd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
