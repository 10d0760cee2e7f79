package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the place of the camera settings screen (CameraSettingActivity, missing from the first commit) until issue 9's work brings that one into the build: then this file
 * goes. Until then the camera detail's link to it opens an empty screen.
 */
class CameraSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
