package com.midarel.common.utils

object RegexUtils {
    /** An 11-digit mobile number is shown with its middle four digits hidden. */
    fun handleMobileSpecialPhoneStyle(mobile: String?): String {
        if (mobile == null) return ""
        return if (mobile.matches(Regex("\\d{11}"))) mobile.replaceRange(3, 7, "****") else mobile
    }

    /** An 11-digit mobile number is shown in groups of 3, 4 and 4 digits. */
    fun handleMobilePhoneStyle(mobile: String?): String {
        if (mobile == null) return ""
        return if (mobile.matches(Regex("\\d{11}"))) "${mobile.substring(0, 3)} ${mobile.substring(3, 7)} ${mobile.substring(7)}" else mobile
    }
}
