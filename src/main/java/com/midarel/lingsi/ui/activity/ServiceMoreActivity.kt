/*
 * Shows the service page through ServiceMoreActivityPresenter. onCreateInit wires the two lists
 * and the hotline, then initData lets the presenter fill them through updataServiceContent and
 * updataServiceInfoList. The fixed entries go to a 4-column grid, and the booked services go to a
 * vertical list that uses the nested adapter. A tap on tv7x24 goes to the presenter's doCall, and
 * the progress calls map to the base activity's loading dialog.
 */
package com.midarel.lingsi.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarel.common.base.BaseActivity
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.ServiceListModel
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.ServiceContentListAdapter
import com.midarel.lingsi.databinding.ActivityServiceMoreBinding
import com.midarel.lingsi.databinding.ItemServiceInfoListBinding
import com.midarel.lingsi.model.ServiceContentModel
import com.midarel.lingsi.ui.imainviews.IServiceMoreActivityView
import com.midarel.lingsi.ui.presenter.ServiceMoreActivityPresenter

/**
 * The service page: the fixed service entries, the services the project has booked, and the
 * service hotline, which a tap on it offers to call.
 */
class ServiceMoreActivity :
    BaseActivity<IServiceMoreActivityView, ServiceMoreActivityPresenter, ActivityServiceMoreBinding>(),
    IServiceMoreActivityView {
    /**
     * Both adapters exist from construction and are attached in onCreateInit, before any data
     * arrives.
     */
    private val serviceContentListAdapter = ServiceContentListAdapter()
    private val serviceInfoListAdapter = ServiceInfoListAdapter()

    override fun initViewBinding() = ActivityServiceMoreBinding.inflate(layoutInflater)

    override fun createPresenter() = ServiceMoreActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // Forces the shared toolbar's background to white on this page.
        mBind.toolbarCommon.root.setBackgroundColor(Color.WHITE)
        mBind.toolbarCommon.toolbarTitle.text = getString(R.string.title_service_more)
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        mBind.includeServiceTop.rvServiceList.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.includeServiceTop.rvServiceList.adapter = serviceContentListAdapter
        mBind.rvServiceIntroduce.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvServiceIntroduce.adapter = serviceInfoListAdapter
        mBind.includeServiceTop.tv7x24.setOnClickListener { mPresenter.doCall() }
        // Called last so that both lists already have their adapters when the presenter sends
        // data.
        mPresenter.initData(this)
    }

    override fun updataServiceContent(serviceContentList: List<ServiceContentModel>) {
        serviceContentListAdapter.updateAdapterDataList(serviceContentList)
    }

    override fun updataServiceInfoList(serviceInfoList: List<ServiceListModel>) {
        serviceInfoListAdapter.updateAdapterDataList(serviceInfoList)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /** The booked services: name, and description with the date it runs to. */
    private class ServiceInfoListAdapter : BaseAdapter<ServiceListModel, ItemServiceInfoListBinding>() {
        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
            ItemServiceInfoListBinding.inflate(inflater, parent, attachToRoot)

        /**
         * Null parts are dropped before joining with two spaces. Description D and expireTime E
         * give "D  E", only D gives "D", and both null gives empty text.
         */
        override fun convert(context: Context, holder: BaseHolder<ItemServiceInfoListBinding>, position: Int, mData: List<ServiceListModel>) {
            val model = mData[position]
            holder.mBind.tvName.text = model.name
            holder.mBind.tvDesc.text = listOfNotNull(model.description, model.expireTime).joinToString("  ")
        }
    }
}
