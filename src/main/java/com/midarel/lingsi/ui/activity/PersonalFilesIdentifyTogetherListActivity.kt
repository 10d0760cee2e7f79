package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityPersonalFilesIdentifyTogetherListBinding

/** Opened from a person's companions; its own page is not written yet, so it shows its layout. */
class PersonalFilesIdentifyTogetherListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPersonalFilesIdentifyTogetherListBinding.inflate(layoutInflater).root)
    }
}
