/*
 * View contract a presenter drives for a material list screen. It inherits toast, progress dialog,
 * pull refresh and error page behavior. It adds calls to show, mark and dismiss a filter popup
 * chosen by a MaterialManagementFilterPopType, to replace the list contents, and to show or hide
 * an add control.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.MaterialManagementListBean
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow.MaterialManagementFilterPopType

interface IMaterialManagementActivityView : IToast, IProgressDialog, ISmartRefresh, IShowErrorPageView {
    /**
     * The type selects which filter popup's state is set; count and hasTypeSelect carry that
     * selection state to the view.
     */
    fun setMaterialManagementPopupSelectState(type: MaterialManagementFilterPopType,count: Int,hasTypeSelect: Boolean)
    fun showMaterialManagementPopWindow(type: MaterialManagementFilterPopType,data: ArrayList<DeviceTypeChoseModel>)
    fun dismissMaterialManagementPop()
    fun updateAdapterContent(data:List<MaterialManagementListBean>)
    fun setAddVisible(visible:Boolean)
}
