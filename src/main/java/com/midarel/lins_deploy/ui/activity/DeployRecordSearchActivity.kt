package com.midarel.lins_deploy.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lins_deploy.databinding.ActivityDeployRecordSearchBinding

/** The deploy-record search: the code holds no search logic for it yet, so it shows its layout. */
class DeployRecordSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDeployRecordSearchBinding.inflate(layoutInflater).root)
    }
}
