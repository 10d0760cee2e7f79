package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityCameraOsdSettingBinding

/** The camera's OSD setting, opened from its audio/video settings; its own logic is not written yet, so it shows its layout. */
class CameraOSDSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCameraOsdSettingBinding.inflate(layoutInflater).root)
    }
}
