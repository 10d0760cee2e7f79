package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.lingsi.databinding.ActivityMainBinding

/**
 * The main screen: its tabs in a pager, switched by the bottom navigation. The push extras that
 * the splash forwards (type, dataID, ...) stay on its intent for the screen they name.
 */
class MainActivity : AppCompatActivity() {

    lateinit var mBind: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        mBind.bnveBottom.setupWithViewPager(mBind.hvpMainContent)
    }
}
