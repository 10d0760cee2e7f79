package com.midarel.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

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

    /** Writes bitmap to path as a JPEG; null when it can't be written. */
    fun savePathBitmap(path: String, bitmap: Bitmap): File? {
        val file = File(path)
        return try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file
        } catch (e: java.io.IOException) {
            null
        }
    }
}
