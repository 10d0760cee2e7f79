/*
 * View contract for one material's detail screen. A presenter pushes each field separately: image
 * URL, tags, type, count, codes, name, position, place, template info and check state. It can also
 * show or hide editing, and calls finishFresh when a load ends.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.Template

interface IMaterialManagerMaterialDetailActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun updateImages(url:String)
    fun updateTags(list:ArrayList<String>)
    fun updateMaterialType(value:String)
    /**
     * The count is nullable, so the view must handle a missing value.
     */
    fun updateMaterialCount(count:Long?)
    fun updateMaterialCode(code:String)
    fun updateMaterialName(name:String)
    fun updateCheckCode(code:String)
    fun updatePosition(position:String)
    fun updateTempInfo(list:ArrayList<Template>)
    fun updatePlace(content:String)
    fun setEditorVisible(visible:Boolean)
    fun updateIsCheck(isCheck:Boolean)


    fun finishFresh()
}
