package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityModifyDeployPicsBinding

/** Opened from the sensor's detail; the first commit holds no logic for it, so it shows its layout. */
class ModifyDeployPicsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityModifyDeployPicsBinding.inflate(layoutInflater).root)
    }
}
