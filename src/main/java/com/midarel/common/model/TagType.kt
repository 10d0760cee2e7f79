/*
 * Three kinds of tag: identity, appearance and customer.
 */
package com.midarel.common.model

enum class TagType {
    IDENTITY, APPEARANCE, CUSTOMER
}
