/*
 * Builds two page addresses on each read from the current base URL with every "-api" removed, plus
 * a fixed folder name.
 */
package com.midarel.common.constant

import com.midarel.common.server.RetrofitServiceHelper

object PathConst {

        val privacyAgreementUrl: String
            get() = RetrofitServiceHelper.getInstance().BASE_URL.replace("-api", "") + "launcher/agreement-privacy.html"
        val linsHelpUrl: String
            get() = RetrofitServiceHelper.getInstance().BASE_URL.replace("-api", "") + "launcher/agreement-service.html"
        const val DCIM_DIR: String = "lins"
}
