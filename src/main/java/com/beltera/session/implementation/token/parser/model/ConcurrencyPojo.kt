/*
 * Holds two optional concurrency limits that Gson reads from the max_devices and max_ips keys,
 * with value equality over both.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class ConcurrencyPojo {

    @SerializedName("max_devices")
    var maxDevices: Int? = null
        private set

    @SerializedName("max_ips")
    var maxIps: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConcurrencyPojo) return false

        if (maxDevices != other.maxDevices) return false
        if (maxIps != other.maxIps) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0; for example both null gives 0, and only maxIps = 2 gives 2.
        var result = maxDevices?.hashCode() ?: 0
        result = 31 * result + (maxIps?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ConcurrencyPojo(maxDevices=$maxDevices, maxIps=$maxIps)"
    }
}
