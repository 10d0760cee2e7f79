package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the place of the first commit's PhotoPreviewActivity (PhotoPreviewActivity.kt, still on
 * build/excluded-sources.txt) until the photo-preview work brings that one into the build: then
 * this file goes. Until then the preview opens empty.
 */
class PhotoPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
