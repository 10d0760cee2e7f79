/*
 * Binds material rows for MaterialManagementActivity and routes their actions through that
 * activity's presenter. A row tap sends the row's bean to goDetail, and the delete button sends
 * the row's position and bean to doDelete.
 */
package com.midarel.lingsi.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.MaterialManagementListBean
import com.midarel.lingsi.databinding.ItemMaterialManagementListBinding

/**
 * The rows of the material list: a tap opens the material's detail, its delete asks the
 * presenter to delete it.
 */
class MaterialManagementActivityMAdapter(private val activity: MaterialManagementActivity) :
    BaseAdapter<MaterialManagementListBean, ItemMaterialManagementListBinding>() {

    init {
        // The listener is set once at construction, so every row shares it and it is not reset on
        // each bind.
        setOnItemClickListener { _, item -> activity.presenter.goDetail(item) }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemMaterialManagementListBinding.inflate(inflater, parent, attachToRoot)

    override fun convert(context: Context, holder: BaseHolder<ItemMaterialManagementListBinding>, position: Int, mData: List<MaterialManagementListBean>) {
        val bean = mData[position]
        val bind = holder.mBind
        bind.tvName.text = bean.name
        bind.tvType.text = bean.materialTypeName
        bind.tvCode.text = bean.serialNo
        // A null amount shows as empty text rather than the word null.
        bind.tvCount.text = bean.amount?.toString().orEmpty()
        // adapterPosition is read at tap time, not at bind time, so the index stays current after
        // rows above it are removed. It is -1 if the row has already left the adapter.
        bind.tvDelete.setOnClickListener { activity.presenter.doDelete(holder.adapterPosition, bean) }
    }
}
