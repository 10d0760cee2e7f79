package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The map of a device's (or a report's) place. The map can't be drawn here, so it shows the place's
 * name ("extra_device_location") as its title only.
 */
class DeviceDetailMapActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("extra_device_location")
    }
}
