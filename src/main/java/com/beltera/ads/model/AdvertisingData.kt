/*
 * Holds an advertising id and its limited-tracking flag, equal only when both match; the defaults
 * give an empty id with limited tracking on.
 */
package com.beltera.ads.model

class AdvertisingData(
    val id: String = "",
    val isLimitedAdTrackingEnabled: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdvertisingData) {
            return false
        }
        return id == other.id &&
            isLimitedAdTrackingEnabled == other.isLimitedAdTrackingEnabled
    }

    /**
     * Adds 1 when tracking is limited, so the same id with opposite flags hashes exactly one
     * apart.
     */
    override fun hashCode() = 31 * id.hashCode() + if (isLimitedAdTrackingEnabled) 1 else 0

    override fun toString(): String {
        return "AdvertisingData(id=$id, isLimitedAdTrackingEnabled=$isLimitedAdTrackingEnabled)"
    }
}
