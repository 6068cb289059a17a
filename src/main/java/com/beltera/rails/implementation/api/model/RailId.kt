/*
 * Holds one rail entry as Gson parses it from keys such as "Id" and "Service", with private
 * setters so only reflection fills the fields. equals and hashCode cover all six fields, so two
 * entries match only when every value matches.
 */
package com.beltera.rails.implementation.api.model

import com.google.gson.annotations.SerializedName

class RailId {

    /**
     * If the JSON has no "Id", id stays uninitialised, and reading it throws
     * UninitializedPropertyAccessException; this includes reads through equals, hashCode or
     * toString.
     */
    @SerializedName("Id")
    lateinit var id: String
        private set

    @SerializedName("Params")
    var params: String? = null
        private set

    @SerializedName("Service")
    var service: String? = null
        private set

    @SerializedName("Authorized")
    var authorized: Boolean? = null
        private set

    /**
     * Stays 0 when the key is absent, unlike the nullable fields, which stay null.
     */
    @SerializedName("MinRefreshInterval")
    var minRefreshInterval: Int = 0
        private set

    @SerializedName("IsFreeToView")
    var isFreeToView: Boolean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RailId) return false

        if (id != other.id) return false
        if (params != other.params) return false
        if (service != other.service) return false
        if (authorized != other.authorized) return false
        if (minRefreshInterval != other.minRefreshInterval) return false
        if (isFreeToView != other.isFreeToView) return false

        return true
    }

    /**
     * Folds each field in with the usual 31 multiplier, and null fields add 0, so objects that are
     * equal under equals always hash the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (authorized?.hashCode() ?: 0)
        result = 31 * result + minRefreshInterval
        result = 31 * result + (isFreeToView?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RailId(id=$id, params=$params, service=$service, authorized=$authorized, minRefreshInterval=$minRefreshInterval, isFreeToView=$isFreeToView)"
    }
}
