package com.midarel.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** A dialog that shows contentView in the rounded card of its style. */
public class CustomCornerDialog extends Dialog {

    public CustomCornerDialog(Context context, int themeResId, View contentView) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
