/*
 * An immutable description of one TV provider channel row. Equality and hashCode cover all six
 * fields, while triplet joins just the three broadcast ids that DttView uses to pick a channel.
 */
package com.beltera.dtt

import android.net.Uri

class TvChannel(
    val inputId: String,
    val displayName: String,
    val channelUri: Uri,
    val originalNetworkId: Int,
    val transportStreamId: Int,
    val serviceId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TvChannel) return false

        if (inputId != other.inputId) return false
        if (displayName != other.displayName) return false
        if (channelUri != other.channelUri) return false
        if (originalNetworkId != other.originalNetworkId) return false
        if (transportStreamId != other.transportStreamId) return false
        if (serviceId != other.serviceId) return false

        return true
    }

    override fun hashCode(): Int {
        // The 31-multiplier chain uses the same six fields as equals, so equal channels hash
        // alike; integer overflow simply wraps.
        var result = inputId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + channelUri.hashCode()
        result = 31 * result + originalNetworkId
        result = 31 * result + transportStreamId
        result = 31 * result + serviceId
        return result
    }

    /**
     * Example: originalNetworkId 8442, transportStreamId 1 and serviceId 2 give "8442-1-2". Two
     * channels on different inputs or with different names can share a triplet.
     */
    val triplet: String
        get() = "$originalNetworkId-$transportStreamId-$serviceId"

    override fun toString(): String {
        return "TvChannel(inputId=$inputId, displayName=$displayName, " +
                "channelUri=$channelUri, originalNetworkId=$originalNetworkId, " +
                "transportStreamId=$transportStreamId, serviceId=$serviceId)"
    }
}
