package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Opened from a record's trace line with the person or vehicle and the time window; its own page is not written yet, so it shows only its title. */
class MovementTrackingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "行动轨迹"
    }
}
