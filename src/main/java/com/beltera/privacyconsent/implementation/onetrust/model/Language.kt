/*
 * Wraps one culture string read from the JSON key Culture. Equality, hashing and printing all
 * depend on that single private field.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

class Language {

    @SerializedName("Culture")
    private var culture: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Language) return false
        if (culture != other.culture) return false
        return true
    }

    /**
     * A null culture hashes to 0, so two instances with null culture are equal and hash alike.
     */
    override fun hashCode(): Int {
        return culture?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Language(culture=$culture)"
    }
}
