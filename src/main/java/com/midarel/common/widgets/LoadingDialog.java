package com.midarel.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midarel.common.R;

/**
 * A small blocking dialog with a spinner, made by its Builder; it can show a message under the
 * spinner, or an outcome (an icon and a message) in its place.
 */
public class LoadingDialog extends Dialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProgressBar progressBar;
    private final ImageView alertIcon;
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        alertIcon = new ImageView(context);
        alertIcon.setVisibility(View.GONE);
        message = new TextView(context);
        message.setVisibility(View.GONE);
        content.addView(progressBar);
        content.addView(alertIcon);
        content.addView(message);
        setContentView(content);
    }

    /** The spinner with msg under it; a close still pending from an earlier outcome is dropped. */
    public LoadingDialog setLoadingMsg(String msg) {
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(View.VISIBLE);
        alertIcon.setVisibility(View.GONE);
        message.setText(msg);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    /** An outcome: the icon in place of the spinner, with msg under it. */
    public LoadingDialog setAlertContent(int iconResId, String msg) {
        progressBar.setVisibility(View.GONE);
        alertIcon.setImageResource(iconResId);
        alertIcon.setVisibility(View.VISIBLE);
        message.setText(msg);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    /** Closes the dialog delay milliseconds from now. */
    public void dismissDelay(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private boolean cancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
