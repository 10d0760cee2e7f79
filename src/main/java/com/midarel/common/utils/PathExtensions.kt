package com.midarel.common.utils

import android.os.Environment
import java.io.File

/** The app's gallery folder dir under the shared Pictures folder, made when missing. */
fun getPath(dir: String): String {
    val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir)
    folder.mkdirs()
    return folder.absolutePath
}
