/*
 * Gson-mapped holder for the "DalsaLio" startup section, holding a profiling domain and an
 * organization id. It is not a data class, so equality, hashing and toString are written out by
 * hand over both fields.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class DalsaLioConfig {

    @SerializedName("ProfilingDomain")
    val profilingDomain: String? = null

    @SerializedName("OrganizationId")
    val organizationId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DalsaLioConfig) return false

        if (profilingDomain != other.profilingDomain) return false
        if (organizationId != other.organizationId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two instances with both fields null hash and compare equal.
        var result = profilingDomain?.hashCode() ?: 0
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DalsaLioConfig(profilingDomain=$profilingDomain, organizationId=$organizationId)"
    }

}
