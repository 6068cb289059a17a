/*
 * Wraps a single internal-user flag read by Gson, false when the key is missing.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class UserSourcePojo {

    @SerializedName("internalUser")
    var internalUser: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSourcePojo) return false

        if (internalUser != other.internalUser) return false

        return true
    }

    override fun hashCode(): Int {
        // Gives 1 or 0 from the only field equals compares, so equal objects always share a hash.
        return if (internalUser) 1 else 0
    }


    override fun toString(): String {
        return "UserSourcePojo(internalUser=$internalUser)"
    }
}
