package com.midarel.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.midarel.common.base.ContextUtils
import java.io.File
import java.io.FileOutputStream

object FileUtil {
    /** A file Uri gives its path; a content Uri is resolved through its DATA column. */
    fun getImagePathFromURI(activity: Activity, uri: Uri): String {
        if ("file" == uri.scheme) return uri.path ?: ""
        activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: ""
            }
        }
        return ""
    }

    /** Writes the bitmap to path in format, a JPEG unless told; its path, or null when it can't be written. */
    fun savePathBitmap(path: String, bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): String? {
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(format, 100, it) }
            path
        } catch (e: Exception) {
            null
        }
    }

    /** Saves the bitmap in the gallery's folder; its path, or null. */
    fun saveGalleryBitmap(context: Context, bitmap: Bitmap): String? {
        return savePathBitmap(getPath("lins") + File.separator + "${System.currentTimeMillis()}.jpg", bitmap)
    }
}
