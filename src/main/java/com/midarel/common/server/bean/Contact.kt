/*
 * Holds a named contact whose equality and hash depend only on the contact string.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class Contact(
    val name: String,
    val contact: String
) : Serializable {


    override fun equals(other: Any?): Boolean {
        if (other is Contact) {
            return this.contact == other.contact
        }
        // This branch runs only for non-Contact values, where the identity comparison inherited
        // from Any returns false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return this.contact.hashCode()
    }
}
