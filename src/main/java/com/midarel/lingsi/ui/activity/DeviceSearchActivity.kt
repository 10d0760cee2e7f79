package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityDeviceSearchBinding

/** Device search; its presenter is not written yet, so it shows its layout and closes on cancel. */
class DeviceSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = ActivityDeviceSearchBinding.inflate(layoutInflater)
        setContentView(bind.root)
        bind.cancelTv.setOnClickListener { finish() }
    }
}
