/*
 * Gson model for the list of rail entries under "Rails" plus a "RefreshInterval", compared by
 * value.
 */
package com.beltera.rails.implementation.api.model

import com.google.gson.annotations.SerializedName

class RailIds {

    /**
     * Left uninitialised if "Rails" is missing, so any read, including equals and hashCode, then
     * throws.
     */
    @SerializedName("Rails")
    lateinit var railIds: List<RailId>
        private set

    @SerializedName("RefreshInterval")
    var refreshInterval: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RailIds) return false

        // List equality compares entries in order, one by one, using RailId.equals.
        if (railIds != other.railIds) return false
        if (refreshInterval != other.refreshInterval) return false

        return true
    }

    override fun hashCode(): Int {
        var result = railIds.hashCode()
        result = 31 * result + refreshInterval
        return result
    }

    override fun toString(): String {
        return "RailIds(railIds=$railIds, refreshInterval=$refreshInterval)"
    }
}
