package com.midarel.common.utils

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore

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
}
