package com.midarel.lins_deploy.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.midarel.lingsi.R

/** Opened by its route from the sensor's detail; the first commit holds no logic or layout for it, so it shows its title. */
@Route(path = "/linsDeploy/lins_deploy/ui/activity/InitialConfigurationModifyActivity")
class InitialConfigurationModifyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_modify_deploy_init_config)
    }
}
