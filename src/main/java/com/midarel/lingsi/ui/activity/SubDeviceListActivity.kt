package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivitySubdeviceListBinding

/** Opened from the sensor's detail; the first commit holds no logic for it, so it shows its layout. */
class SubDeviceListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySubdeviceListBinding.inflate(layoutInflater).root)
    }
}
