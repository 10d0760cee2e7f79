/*
 * Serializable holder of age, gender, glass, hat, helmet and new values.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class Attribute(
    val age: Int,
    val ageRange: String,
    val gender: String,
    val glass: String,
    val hat: String,
    val helmet: String,
    val new: Boolean
): Serializable
