/*
 * View contract for the camera deployment base-config screen. The presenter fills in the chosen
 * install method, access side, lens orientation and install place as names, and pushes tag and
 * contact lists.
 */
package com.midarel.lins_deploy.ui.iview

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IActivityIntentResult
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.Contact
import java.util.ArrayList

interface ICameraDeployBaseConfigView : IActivityIntent, IActivityIntentResult,
    IToast {
    fun setInstallMethod(name: String)//安装方式
    fun setAccessDirection(name: String)//接入方
    fun setLenOrientation(name: String)//镜头朝向
    fun updatePlaceInfo(name: String)//安装位置
    fun updateTagList(tags: ArrayList<String>)//标签列表
    fun updateContactList(users: ArrayList<Contact>)//人员列表
}
