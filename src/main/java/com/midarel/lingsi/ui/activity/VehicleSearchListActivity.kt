package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityVehicleSearchListBinding

/** Opened from the vehicle search with its text or photo and the tags; its own page is not written yet, so it shows its layout. */
class VehicleSearchListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityVehicleSearchListBinding.inflate(layoutInflater).root)
    }
}
