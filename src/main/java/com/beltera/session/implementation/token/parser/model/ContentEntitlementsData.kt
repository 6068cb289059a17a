/*
 * Carries a partner name and a validation flag read by Gson, with value equality over both fields.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class ContentEntitlementsData {

    @SerializedName("partnerName")
    var partnerName: String? = null
        private set

    @SerializedName("validationRequired")
    var validationRequired: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentEntitlementsData) return false

        if (partnerName != other.partnerName) return false
        if (validationRequired != other.validationRequired) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partnerName?.hashCode() ?: 0
        // The flag adds 1 or 0, so partnerName "x" gives the hash of "x" times 31 plus 1 when
        // true.
        result = 31 * result + (if (validationRequired) 1 else 0)
        return result
    }


    override fun toString(): String {
        return "ContentEntitlementsData(partnerName=$partnerName, validationRequired=$validationRequired)"
    }
}
