/*
 * Device and IP concurrency limits read from snake_case JSON, then compared and hashed by value.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class ConcurrencyPojo {
    /**
     * Defaults to 0, and Gson overwrites it reflectively when max_devices is present.
     */
    @SerializedName("max_devices")
    val maxDevices: Int = 0
    @SerializedName("max_ips")
    val maxIps: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConcurrencyPojo) return false

        if (maxDevices != other.maxDevices) return false
        if (maxIps != other.maxIps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxDevices
        // A null maxIps hashes like 0, so null and 0 give the same hash but still differ in
        // equals.
        result = 31 * result + (maxIps ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConcurrencyPojo(maxDevices=$maxDevices, maxIps=$maxIps)"
    }
}
