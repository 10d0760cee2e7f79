/*
 * Runs the vehicle search on the person search's layout, with the same initSearchView and
 * SearchTagsAdapter but MainVehicleSearchActivityPresenter behind them. Setup wires the bar to
 * goDetail and getPhoto before initData. The presenter then pushes tags and states through
 * IMainVehicleSearchActivityView.
 */
package com.midarel.lingsi.ui.activity

import android.os.Bundle
import com.midarel.common.base.BaseActivity
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.databinding.ActivityMainPersonFileBinding
import com.midarel.lingsi.ui.imainviews.IMainVehicleSearchActivityView
import com.midarel.lingsi.ui.presenter.MainVehicleSearchActivityPresenter

/** Vehicle search: a text or a photo opens the vehicle list with the tags; it shares the person search's layout. */
class MainVehicleSearchActivity :
    BaseActivity<IMainVehicleSearchActivityView, MainVehicleSearchActivityPresenter, ActivityMainPersonFileBinding>(),
    IMainVehicleSearchActivityView {

    private val tagsAdapter = SearchTagsAdapter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // The wiring is the same as the person search; only the presenter behind the method
        // references differs.
        initSearchView(mActivity, mBind, tagsAdapter, mPresenter::goDetail, mPresenter::getPhoto)
        mBind.blankLayout.setOnActionClickListener {
            // The retry button asks for the tags again.
            mPresenter.getTagsInfo()
        }
        mPresenter.initData(mActivity)
    }

    override fun updateTags(tags: MutableList<String>?) {
        // The list, or null, is handed to the adapter unchanged.
        tagsAdapter.updateAdapterDataList(tags)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showNetError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 1)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 1)
    }

    override fun createPresenter(): MainVehicleSearchActivityPresenter {
        return MainVehicleSearchActivityPresenter()
    }

    override fun initViewBinding(): ActivityMainPersonFileBinding {
        return ActivityMainPersonFileBinding.inflate(layoutInflater)
    }
}
