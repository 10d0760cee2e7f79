/*
 * Shows a scan error's image resource, title and description.
 */
package com.midarel.lins_deploy.ui.iview

interface IScanErrorResultActivityView {
    fun setScanErrorResultContent(resId: Int, title: String, desc: String)
}
