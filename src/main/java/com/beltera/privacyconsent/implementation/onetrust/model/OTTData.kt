/*
 * Pairs a domain and a culture read from the JSON keys domain and culture. Only culture can be
 * read from outside, while equality, hashing and printing cover both.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

class OTTData {

    @SerializedName("domain")
    private var domain: Domain? = null

    @SerializedName("culture")
    var culture: Culture? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OTTData) return false
        if (domain != other.domain) return false
        if (culture != other.culture) return false
        return true
    }

    /**
     * With domain null, the result is 31 * 0 plus culture's hash, so it equals that hash alone.
     */
    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (culture?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OTTData(domain=$domain, culture=$culture)"
    }
}
