/*
 * Feature settings read from upper-case JSON keys: nested device and concurrency objects, a
 * resolution string and a download flag. equals, hashCode and toString cover all four.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class FeaturesPojo {

    @SerializedName("DEVICE")
    var device: DevicePojo? = null
        private set

    @SerializedName("RESOLUTION")
    private var resolution: String? = null

    @SerializedName("CONCURRENCY")
    var concurrency: ConcurrencyPojo? = null
        private set

    @SerializedName("DOWNLOAD")
    var download: Boolean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturesPojo) return false

        if (device != other.device) return false
        if (resolution != other.resolution) return false
        if (concurrency != other.concurrency) return false
        if (download != other.download) return false

        return true
    }

    override fun hashCode(): Int {
        var result = device?.hashCode() ?: 0
        result = 31 * result + (resolution?.hashCode() ?: 0)
        result = 31 * result + (concurrency?.hashCode() ?: 0)
        result = 31 * result + (download?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "FeaturesPojo(device=$device, resolution=$resolution, concurrency=$concurrency, download=$download)"
    }
}
