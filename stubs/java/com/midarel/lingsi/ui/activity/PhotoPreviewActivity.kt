package com.midarel.lingsi.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder for the first commit's PhotoPreviewActivity (src/main/java, still on
 * build/excluded-sources.txt: it needs the video player base), so that the screens that start it
 * compile. Delete this file when the real one comes into the build.
 */
class PhotoPreviewActivity : AppCompatActivity()
