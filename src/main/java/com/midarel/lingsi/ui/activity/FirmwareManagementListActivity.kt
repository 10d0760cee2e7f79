package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityFirmwareManagementListBinding

/** Opened from the sensor's detail; the first commit holds no logic for it, so it shows its layout. */
class FirmwareManagementListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityFirmwareManagementListBinding.inflate(layoutInflater).root)
    }
}
