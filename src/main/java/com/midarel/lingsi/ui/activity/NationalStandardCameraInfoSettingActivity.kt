package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A national-standard camera's info settings (map image, name, position): its presenter
 * (NationalStandardCameraInfoSettingActivityPresenter) needs the deploy app's name and map screens,
 * not in the build yet, so this screen is plain until they come.
 */
class NationalStandardCameraInfoSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
