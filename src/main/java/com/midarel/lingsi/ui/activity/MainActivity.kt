package com.midarel.lingsi.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.midarel.common.base.BaseFragment
import com.midarel.common.constant.EventConst
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.manger.MqttManager
import com.midarel.common.model.EventData
import com.midarel.common.model.MessageData
import com.midarel.common.server.GsonFactory
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityMainBinding
import com.midarel.lingsi.ui.fragment.MyFragment
import com.midarel.lingsi.ui.fragment.PerceptionFragment
import org.greenrobot.eventbus.EventBus

/**
 * The main screen: its tabs in a pager, switched by the bottom navigation. The push extras that
 * the splash forwards (type, dataID, ...) stay on its intent for the screen they name. While it
 * lives, the user's MQTT messages (an approval's progress) go on the EventBus as
 * EVENT_MQTT_MESSAGE_INFO for the screens that wait on them.
 */
class MainActivity : AppCompatActivity() {

    lateinit var mBind: ActivityMainBinding

    /** The tabs, in the order of the bottom navigation's menu. */
    private val tabs: List<Fragment> = listOf(PerceptionFragment(), MyFragment())

    private val messageTopic = "user/${PreferenceManager.getUserInfo()?.id}/message"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        mBind.bnveBottom.inflateMenu(R.menu.main_tabs)
        mBind.hvpMainContent.offscreenPageLimit = tabs.size
        mBind.hvpMainContent.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment = tabs[position]
        }
        mBind.bnveBottom.setupWithViewPager(mBind.hvpMainContent)
        mBind.hvpMainContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (supportFragmentManager.fragments.firstOrNull { it.javaClass == tabs[position].javaClass }
                    as? BaseFragment<*, *, *>)?.takeIf { it.isAdded }?.onPageChangeStart()
            }
        })
        MqttManager.subscribe(messageTopic, object : MqttManager.MessageListener(messageTopic) {
            override fun onMessageReceived(message: String?) {
                EventBus.getDefault().post(EventData().apply {
                    code = EventConst.EVENT_MQTT_MESSAGE_INFO
                    data = GsonFactory.getGson().fromJson(message, MessageData::class.java)
                })
            }
        })
    }

    override fun onDestroy() {
        MqttManager.unSubscribe(messageTopic)
        super.onDestroy()
    }
}
