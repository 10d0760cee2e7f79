package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.R

/** Opened from the sensor's detail; the first commit holds no logic or layout for it, so it shows its title. */
class DeviceBaseSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_modify_deploy_info)
    }
}
