package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityPersonalFilesIdentifyRecordListBinding

/** Opened from a person's recent records; its own page is not written yet, so it shows its layout. */
class PersonalFilesIdentifyRecordListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPersonalFilesIdentifyRecordListBinding.inflate(layoutInflater).root)
    }
}
