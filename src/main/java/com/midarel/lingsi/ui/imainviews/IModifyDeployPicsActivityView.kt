/*
 * The view holds both picture lists itself; the two properties let the presenter read them back,
 * and the update calls push changes in.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.ImageItem
import com.midarel.common.server.bean.DeployPicInfo

/** The deploy pictures editor: the typed picture slots and the other pictures. */
interface IModifyDeployPicsActivityView : IProgressDialog, IToast {
    val deployPicData: List<DeployPicInfo>
    val deployOtherPicData: List<ImageItem>
    fun updatePicList(list: ArrayList<DeployPicInfo>)
    fun updateOtherPic(list: ArrayList<ImageItem>)
    /**
     * Reads one typed slot back from the view by its position.
     */
    fun getDeployPicItem(position: Int): DeployPicInfo
    fun showDeployPicExampleDialog(info: DeployPicInfo, position: Int)
    fun dismissDeployPicExampleDialog()
    fun updateIndexData(item: ImageItem?, position: Int)
    fun setBtnEnableState(enable: Boolean)
}
