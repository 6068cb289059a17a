/*
 * Gson-bound holder for an optional list of content strings, with hand-written equals, hashCode
 * and toString based only on that list.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class AddonEntitlements {
    /**
     * Declared as a val initialised to null, which Gson overwrites reflectively when "content" is
     * present; if the key is missing it stays null.
     */
    @SerializedName("content")
    val content: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddonEntitlements) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddonEntitlements(content=$content)"
    }
}
