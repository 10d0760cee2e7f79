/*
 * Interface a screen implements to receive duty people, service content, profile text, a header
 * image URL and three shift time texts; it also inherits the progress-dialog and toast calls.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.ServiceDutyPeopleModel
import com.midarel.lingsi.model.ServiceContentModel

interface IServiceSpecialistActivityView : IProgressDialog, IToast {

    fun updataServiceDutyList(serviceDutyList: List<ServiceDutyPeopleModel>)

    fun updataServiceContent(serviceContentList: List<ServiceContentModel>)

    fun setName(nameValue: String)

    fun setLevel(value: String)

    fun setDesc(value: String)

    fun loadHeader(url: String)

    /**
     * The shift time texts are nullable, unlike setName, setLevel and setDesc, so implementers
     * must handle null here.
     */
    fun setAMTime(value: String?)

    fun setAMTimeVisbile(b: Boolean)

    fun setPMTime(value: String?)

    fun setPMTimeVisbile(b: Boolean)

    fun setNightTime(value: String?)

    fun setNightTimeVisbile(b: Boolean)

    fun setDutyDetailVisible(visible: Boolean)
}
