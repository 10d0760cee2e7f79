// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: the scan box's look, kept and not drawn.
package me.devilsen.czxing.view;

import android.content.Context;
import android.view.View;

import java.util.List;

public class ScanBoxView extends View {
    public ScanBoxView(Context context) {
        super(context);
    }

    public void setBoxTopOffset(int offset) {
    }

    public void setBorderSize(int width, int height) {
    }

    public void setScanLineColor(List<Integer> colors) {
    }

    public void setFlashLightOnDrawable(int resId) {
    }

    public void setFlashLightOffDrawable(int resId) {
    }

    public void setFlashLightOnText(String text) {
    }

    public void setScanNoticeText(String text) {
    }
}
