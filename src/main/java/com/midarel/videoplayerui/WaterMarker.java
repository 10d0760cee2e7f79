/*
 * Holds the watermark's text, color, size, spacings and weight, set through plain accessors. mark
 * draws them onto a mutable ARGB_8888 copy of a bitmap, so the source itself is not drawn on.
 */
package com.midarel.videoplayerui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws a text over an image, repeated in rows across it and turned 30 degrees, as a watermark.
 */
public class WaterMarker {
    private String waterMarkerText = "";
    private int textColor = 0x4DFFFFFF;
    private int textSize = 40;
    private int textSpacing = 60;
    /**
     * Rows are textSize plus lineSpacing apart, 100 px with the defaults.
     */
    private int lineSpacing = 60;
    private boolean bold;

    public WaterMarker(Context context) {
    }

    public String getWaterMarkerText() {
        return waterMarkerText;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextSpacing() {
        return textSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public boolean getBold() {
        return bold;
    }

    public void setWaterMarkerText(String waterMarkerText) {
        this.waterMarkerText = waterMarkerText;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextSpacing(int textSpacing) {
        this.textSpacing = textSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    /** A copy of source with the text drawn on it; an empty text leaves the copy plain. */
    public Bitmap mark(Bitmap source) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (waterMarkerText == null || waterMarkerText.isEmpty()) {
            return result;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Horizontal step between copies: the text's width plus textSpacing, e.g. a 200 px wide
        // text repeats every 260 px.
        float step = paint.measureText(waterMarkerText) + textSpacing;
        // Rows and columns reach half the diagonal past each edge so the corners stay covered once
        // the canvas is turned. For example, 1080x1920 gives 2202, and y runs from -1101 to below
        // 3021.
        int diagonal = (int) Math.hypot(result.getWidth(), result.getHeight());
        Canvas canvas = new Canvas(result);
        // Turns the drawing 30 degrees counterclockwise about the bitmap's center, so the rows
        // rise to the right.
        canvas.rotate(-30, result.getWidth() / 2f, result.getHeight() / 2f);
        // y is each row's text baseline.
        for (int y = -diagonal / 2; y < result.getHeight() + diagonal / 2; y += textSize + lineSpacing) {
            for (float x = -diagonal / 2f; x < result.getWidth() + diagonal / 2f; x += step) {
                canvas.drawText(waterMarkerText, x, y, paint);
            }
        }
        return result;
    }
}
