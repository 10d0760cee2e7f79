package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the place of the first commit's VehicleIdentificationRecordActivity (still on build/excluded-sources.txt) until issue 13's work brings that one into the build: then this file
 * goes. Until then the camera detail's link to it opens an empty screen.
 */
class VehicleIdentificationRecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
