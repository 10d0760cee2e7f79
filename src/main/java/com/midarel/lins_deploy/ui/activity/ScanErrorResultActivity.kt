/*
 * Shows a scan failure page: a white toolbar with a fixed title and a back arrow that finishes the
 * activity, plus an image, title and description that the presenter fills through
 * setScanErrorResultContent. The Route path lets ARouter open this screen by that path string.
 * initView sets up the toolbar before initData, so the page is ready when the presenter calls
 * back.
 */
package com.midarel.lins_deploy.ui.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.midarel.common.base.BaseActivity
import com.midarel.common.databinding.ToolbarCommonWithShadowBinding
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.databinding.ActivityScanErrorResultBinding
import com.midarel.lins_deploy.ui.iview.IScanErrorResultActivityView
import com.midarel.lins_deploy.ui.presenter.ScanErrorResultActivityPresenter

@Route(path = "/linsDeploy/lins_deploy/ui/activity/ScanErrorResultActivity")
class ScanErrorResultActivity : BaseActivity<IScanErrorResultActivityView, ScanErrorResultActivityPresenter, ActivityScanErrorResultBinding>(), IScanErrorResultActivityView {

    private lateinit var toolbarCommonBinding: ToolbarCommonWithShadowBinding

    override fun initViewBinding(): ActivityScanErrorResultBinding {
        return ActivityScanErrorResultBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ScanErrorResultActivityPresenter {
        return ScanErrorResultActivityPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        initView()
        mPresenter.initData(mActivity)
    }

    private fun initView() {
        // The toolbar lives inside the root layout, so it is found by id and wrapped in its own
        // binding.
        toolbarCommonBinding = ToolbarCommonWithShadowBinding.bind(mBind.root.findViewById(R.id.toolbar_common_with_shadow))
        toolbarCommonBinding.root.setBackgroundColor(mActivity.resources.getColor(R.color.white))
        // The title is fixed text; only the body below it changes per error.
        toolbarCommonBinding.toolbarTitle.text = "未找到该设备"
        toolbarCommonBinding.toolbarBack.visibility = View.VISIBLE
        toolbarCommonBinding.toolbarTitle.visibility = View.VISIBLE
        // Both right-side icons are hidden, leaving just the back arrow and title.
        toolbarCommonBinding.toolbarRightIv.visibility = View.GONE
        toolbarCommonBinding.toolbarRightIv2.visibility = View.GONE
        toolbarCommonBinding.toolbarBack.setImageResource(R.drawable.arrows_left)
        toolbarCommonBinding.toolbarBack.setOnClickListener {
            mActivity.finish()
        }

    }

    /**
     * Each call overwrites the image, title and description together; resId must be a drawable
     * resource id.
     */
    override fun setScanErrorResultContent(resId: Int, title: String, desc: String) {
        mBind.ivScanErrorResult.setImageResource(resId)
        mBind.tvScanErrorResultTitle.text = title
        mBind.tvScanErrorResultDesc.text = desc
    }

}
