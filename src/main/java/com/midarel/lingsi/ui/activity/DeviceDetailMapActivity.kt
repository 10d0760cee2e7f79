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
        setContentView(ActivityDeviceDetailMapBinding.inflate(layoutInflater).root)
        findViewById<android.widget.TextView>(com.midarel.lingsi.R.id.toolbar_title).text = intent.getStringExtra("extra_device_location")
    }
}
