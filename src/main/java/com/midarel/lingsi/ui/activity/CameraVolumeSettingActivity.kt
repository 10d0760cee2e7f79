package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityCameraVolumeSettingBinding

/** The camera's mic or speaker volume setting, opened from its audio/video settings; its own logic is not written yet, so it shows its layout. */
class CameraVolumeSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCameraVolumeSettingBinding.inflate(layoutInflater).root)
    }
}
