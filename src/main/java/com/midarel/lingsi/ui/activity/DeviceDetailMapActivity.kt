package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityDeviceDetailMapBinding

/**
 * The map of a device's (or a report's) place. The first commit holds no logic for it and the map
 * can't be drawn here: it shows its layout, titled with the place's name ("extra_device_location").
 */
class DeviceDetailMapActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = ActivityDeviceDetailMapBinding.inflate(layoutInflater)
        setContentView(bind.root)
        bind.toolbarCommon.toolbarTitle.text = intent.getStringExtra("extra_device_location")
    }
}
