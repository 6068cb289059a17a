/*
 * Holds the optional selectedKey and fixtureId, which Gson maps from JSON fields of the same
 * names. equals and hashCode use exactly these two fields, count two nulls as equal, and hash a
 * null as 0.
 */
package com.beltera.predict.model

import com.google.gson.annotations.SerializedName

class UserMessageActionParameters(
    @SerializedName("selectedKey") private val selectedKey: String? = null,
    @SerializedName("fixtureId") private val fixtureId: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMessageActionParameters) return false

        if (selectedKey != other.selectedKey) return false
        return fixtureId == other.fixtureId
    }

    override fun hashCode(): Int {
        var result = selectedKey?.hashCode() ?: 0
        result = 31 * result + (fixtureId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserMessageActionParameters(selectedKey=$selectedKey, fixtureId=$fixtureId)"
    }
}
