/*
 * A Glide bitmap transformation that center-crops a picture to the target size, blurs it by
 * averaging nearby pixels, then rounds its corners. transform runs the three steps in that order,
 * so the blur averages only cropped pixels and the corners are cut after blurring. The cache key,
 * equals and hashCode all derive from radius and blurRadius. Two transformations with the same two
 * values therefore share Glide's cached results.
 */
package com.midarel.common.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops the image to the view's size, blurs it (a box blur of blurRadius px) and rounds its corners by radius px. */
class RoundCornerCenterCropBlurTransformation(context: Context, private val radius: Int, private val blurRadius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, blur(cropped), radius)
    }

    private fun blur(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = IntArray(pixels.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                // Samples a window of blurRadius on each side, clamped to the bitmap, every max(1,
                // blurRadius / 2) pixels. With blurRadius 4 the step is 2, so an inner pixel
                // averages 5 × 5 = 25 samples. The corner pixel (0,0) takes only rows and columns
                // 0, 2 and 4, which is 9 samples. With blurRadius 0 each pixel is copied
                // unchanged.
                for (yy in maxOf(0, y - blurRadius)..minOf(height - 1, y + blurRadius) step maxOf(1, blurRadius / 2)) {
                    for (xx in maxOf(0, x - blurRadius)..minOf(width - 1, x + blurRadius) step maxOf(1, blurRadius / 2)) {
                        val p = pixels[yy * width + xx]
                        // ushr keeps the alpha unsigned, while shr followed by the 0xff mask
                        // extracts each colour byte.
                        a += p ushr 24; r += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff; n++
                    }
                }
                out[y * width + x] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundCornerCenterCropBlurTransformation$radius-$blurRadius".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundCornerCenterCropBlurTransformation && other.radius == radius && other.blurRadius == blurRadius

    override fun hashCode(): Int = "RoundCornerCenterCropBlurTransformation$radius-$blurRadius".hashCode()
}
