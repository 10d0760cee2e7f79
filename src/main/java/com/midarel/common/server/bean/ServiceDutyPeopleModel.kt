/*
 * Immutable record of six required strings; the data class supplies equality and copy.
 */
package com.midarel.common.server.bean

data class ServiceDutyPeopleModel(
    val avatar: String,
    val name: String, val morning: String,
    val afternoon: String,
    val night: String,
    val mobile: String
){
}
