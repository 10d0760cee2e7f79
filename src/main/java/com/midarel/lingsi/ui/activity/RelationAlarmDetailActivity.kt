package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityRelationAlarmDetailBinding

/**
 * The alarm linked to a work order. Its presenter (RelationAlarmDetailActivityPresenter) isn't in
 * the build yet, so it shows its layout only.
 */
class RelationAlarmDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRelationAlarmDetailBinding.inflate(layoutInflater).root)
    }
}
