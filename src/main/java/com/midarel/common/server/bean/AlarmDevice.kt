/*
 * Serializable device record; contacts, tags and groupIds default to empty lists when omitted from
 * a Kotlin constructor call.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class
AlarmDevice(
    val contacts: ArrayList<Contact> = arrayListOf(),

    val tags: ArrayList<String> = arrayListOf(),
    val groupIds: ArrayList<String> = arrayListOf(),

    val id: String,
    val sourceId: String,
    val sn: String,
    val category: String,
    val status: String,
    val subsystem: String,
    val name: String,
    val merchantId: String,
    val lnglat: ArrayList<Double>

): Serializable
