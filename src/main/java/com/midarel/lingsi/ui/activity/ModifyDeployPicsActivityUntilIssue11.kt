package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the place of the deploy pictures' edit screen (ModifyDeployPicsActivity, missing from the first commit) until issue 11's work brings that one into the build: then this file
 * goes. Until then the camera detail's link to it opens an empty screen.
 */
class ModifyDeployPicsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
