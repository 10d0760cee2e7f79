/*
 * Holds one device record as read-only fields, with no logic, validation or defaults of its own.
 */
package com.midarel.common.server.bean

/**
 * Generated equality and hashing use all twelve properties, so two devices are equal only if every
 * list matches too.
 */
data class TimeLineDevice(
	val category: String,
	val contacts: List<Contact>,
	val groupIds: List<Any>,
	val id: String,
	val lnglat: List<Double>,
	val merchantId: String,
	val name: String,
	val sn: String,
	val sourceId: String,
	val spaces: List<Any>,
	val subsystem: String,
	val tags: List<String>
)
