/*
 * Shows one of three collection lists (face, shot, alarm) under a toolbar whose title opens a type
 * picker. The presenter drives the screen: it loads data from onCreateInit, sends the type list
 * back through showTypeSelectDialog, and reports a chosen type through changeType. changeType then
 * swaps the fragment in fragment_container. The current fragment is kept in a field so that each
 * touch the activity receives also reaches it.
 */
package com.midarel.lingsi.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.setDrawableEnd
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityCollectiongListBinding
import com.midarel.lingsi.dialog.CollectionSelectDialog
import com.midarel.lingsi.model.CollectionTypeModel
import com.midarel.lingsi.ui.fragment.CollectionAlarmFragment
import com.midarel.lingsi.ui.fragment.CollectionFaceFragment
import com.midarel.lingsi.ui.fragment.CollectionImageFragment
import com.midarel.lingsi.ui.imainviews.ICollectionActivityView
import com.midarel.lingsi.ui.presenter.CollectionActivityPresenter

class CollectionActivity :
    BaseActivity<ICollectionActivityView, CollectionActivityPresenter, ActivityCollectiongListBinding>(),
    ICollectionActivityView {
    override fun initViewBinding(): ActivityCollectiongListBinding {
        return ActivityCollectiongListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CollectionActivityPresenter {
        return CollectionActivityPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        initToolbar()
        // The toolbar listeners and the title arrow are set up before the presenter loads data and
        // may call back into this view.
        mPresenter.initData(this)
    }

    private fun initToolbar() {
        mBind.toolbar.root.setBackgroundColor(R.color.white.toColorInt())
        mBind.toolbar.toolbarBack.apply {
            drawable.mutate().setTint(R.color.c_0d1014.toColorInt())
            setOnClickListener {
                finish()
            }
        }
        mBind.toolbar.toolbarRightIv.apply {
            setImageResource(R.drawable.ic_vector_warn_search)
            setOnClickListener {
                mPresenter.doSearch()
            }
        }
        mBind.toolbar.toolbarTitle.apply {
            setTextColor(R.color.c_0d1014.toColorInt())
            setOnClickListener {
                mPresenter.showTypeSelectDialog()
            }
        }
        toogleArraw(false)
    }


    /**
     * Holds the fragment created by the last changeType. It stays null until a known type is
     * chosen, and while it is null dispatchTouchEvent forwards nothing.
     */
    var fragment: Fragment? = null
    override fun showTypeSelectDialog(list: List<CollectionTypeModel>) {
        val selectDialog = CollectionSelectDialog(
            this,
            list
        ) { _, info -> mPresenter.doTypeSelected(info) }
        // The dismiss listener is attached before the dialog is shown, so the arrow returns to the
        // down state however the picker closes, whether by a selection or by an outside tap.
        selectDialog.setOnDismissListener {
            toogleArraw(false)
        }
        selectDialog.showAsDropDown(mBind.toolbar.clToolBar)
        toogleArraw(true)
    }

    override fun changeType(info: CollectionTypeModel) {
        mBind.toolbar.toolbarTitle.text = info.title

        // Each match builds a new fragment instance, so switching back to an earlier type starts
        // that list afresh instead of reusing its old state.
        when (info.type) {
            "face" -> {
                fragment = CollectionFaceFragment()
            }
            "shot" -> {
                fragment = CollectionImageFragment()
            }
            "alarm" -> {
                fragment = CollectionAlarmFragment()
            }
        }
        fragment?.let {
            // replace removes whatever fragment is in the container. commit is asynchronous, so
            // the new fragment is attached only after this method returns.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.fragment_container, it)
                .commit()
        }
    }

    /**
     * A true argument shows the up arrow while the picker is open, and false shows the down arrow.
     * mutate keeps the tint from leaking into other users of the same drawable resource.
     */
    private fun toogleArraw(toogle: Boolean) {
        if (toogle) {
            val drawable = R.drawable.icon_spinner_up.toDrawable()
            drawable?.apply {
                mutate()
                setTint(R.color.c_0d1014.toColorInt())
            }
            mBind.toolbar.toolbarTitle.setDrawableEnd(
                drawable
            )
        } else {
            val drawable = R.drawable.icon_spinner_down.toDrawable()
            drawable?.apply {
                mutate()
                setTint(R.color.c_0d1014.toColorInt())
            }
            mBind.toolbar.toolbarTitle.setDrawableEnd(
                drawable
            )
        }
    }


    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The fragment's handler is called first and its result is ignored. The normal activity
        // dispatch always runs afterwards, so child views still receive the event.
        fragment?.let {
            if (it is CollectionFaceFragment) {
                it.dispatchTouchEvent(ev)
            } else if (it is CollectionImageFragment) {
                it.dispatchTouchEvent(ev)
            } else if (it is CollectionAlarmFragment) {
                it.dispatchTouchEvent(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
