package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityPersonFilesListBinding

/** Opened from the person search with its text or photo and the tags; its own page is not written yet, so it shows its layout. */
class PersonFilesListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPersonFilesListBinding.inflate(layoutInflater).root)
    }
}
