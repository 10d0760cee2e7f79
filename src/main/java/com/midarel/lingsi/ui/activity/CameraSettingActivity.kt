package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityCameraSettingBinding

/** The camera's settings, opened from the camera detail; the first commit holds no logic for it: it shows its layout. */
class CameraSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCameraSettingBinding.inflate(layoutInflater).root)
    }
}
