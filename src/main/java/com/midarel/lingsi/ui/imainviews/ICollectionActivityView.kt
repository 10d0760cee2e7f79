/*
 * Adds to the progress dialog and toast contracts a type selection dialog and a call to switch
 * type.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.lingsi.model.CollectionTypeModel

interface ICollectionActivityView : IProgressDialog, IToast {
    fun showTypeSelectDialog(list: List<CollectionTypeModel>)
    fun changeType(info: CollectionTypeModel)
}
