package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityMaterialsAddEditDetailBinding

/** Opened to add or edit a material; its own page is not written yet, so it shows its layout. */
class MaterialsAddEditDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMaterialsAddEditDetailBinding.inflate(layoutInflater).root)
    }
}
