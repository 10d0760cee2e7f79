/*
 * Keeps one collection type chosen from a fixed menu list and opens the search screen that matches
 * it. initData picks the starting type from the launching intent and tells the view.
 * doTypeSelected changes the type later, and doSearch reads it to start an activity. initData must
 * run first, because it sets the activity that doSearch uses.
 */
package com.midarel.lingsi.ui.presenter

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BasePresenter
import com.midarel.lingsi.model.CollectionTypeModel
import com.midarel.lingsi.ui.activity.CollectionAlarmSearchActivity
import com.midarel.lingsi.ui.activity.CollectionFaceSearchActivity
import com.midarel.lingsi.ui.activity.CollectionImageSearchActivity
import com.midarel.lingsi.ui.imainviews.ICollectionActivityView

import android.content.Intent

class CollectionActivityPresenter : BasePresenter<ICollectionActivityView>() {

    private val menuList = CollectionMenuList()
    private val menuMap = HashMap<String, CollectionTypeModel>()

    private var mCurrentType: CollectionTypeModel? = null
    private lateinit var mActivity: AppCompatActivity
    override fun onDestroy() {

    }

    override fun initData(activity: AppCompatActivity?) {
        // Requires a non-null activity; the non-null assertion throws otherwise.
        mActivity = activity!!
        val bundleValue = getBundleValue(mActivity, "extra_collection_type")
        var intentType: String? = null

        // A missing or non-String extra leaves intentType null.
        if (bundleValue is String) {
            intentType = bundleValue
        }
        for (it in menuList) {
            if (intentType == it.type) {
                it.isSelected = true
                mCurrentType = it
            } else {
                it.isSelected = false
            }
        }
        // When no menu entry matches, the first entry becomes the current type.
        if (mCurrentType == null) {
            mCurrentType = menuList[0]
        }
        mCurrentType?.let {
            view.changeType(it)
        }
    }

    fun showTypeSelectDialog() {
        if (!isAttachedView) {
            return
        }

        view.showTypeSelectDialog(menuList)
    }


    fun doSearch() {
        // Types other than "alarm", "shot" and "face" start nothing.
        when (mCurrentType?.type) {
            "alarm" -> startAC(mActivity, Intent(mActivity, CollectionAlarmSearchActivity::class.java))
            "shot" -> startAC(mActivity, Intent(mActivity, CollectionImageSearchActivity::class.java))
            "face" -> startAC(mActivity, Intent(mActivity, CollectionFaceSearchActivity::class.java))
        }
    }

    fun doTypeSelected(info: CollectionTypeModel) {
        if (!isAttachedView) {
            return
        }
        // Clearing every flag first leaves the passed entry as the only selected one.
        for (it in menuList) {
            it.isSelected = false
        }
        info.isSelected = true
        mCurrentType = info
        view.changeType(info)
    }


}
