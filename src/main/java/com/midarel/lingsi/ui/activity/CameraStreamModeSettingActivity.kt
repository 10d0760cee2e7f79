package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityCameraStreamModeSettingBinding

/** The camera's stream mode setting, opened from its audio/video settings; its own logic is not written yet, so it shows its layout. */
class CameraStreamModeSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCameraStreamModeSettingBinding.inflate(layoutInflater).root)
    }
}
