package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.midarel.lingsi.databinding.ActivitySwitchMerchantBinding

/** The project switch that the deploy records open: the code holds no logic for it yet, so it shows its layout. */
@Route(path = "/app/lingsi/ui/activity/SwitchMerchantActivity")
class SwitchMerchantActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySwitchMerchantBinding.inflate(layoutInflater).root)
    }
}
