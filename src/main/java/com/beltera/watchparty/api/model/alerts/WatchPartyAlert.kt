/*
 * Holds an alert's id and type, and compares, hashes and prints instances using only those two
 * fields.
 */
package com.beltera.watchparty.api.model.alerts

class WatchPartyAlert {
    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so equals, hashCode and toString need both set.
     */
    lateinit var alertId: String
    lateinit var alertType: WatchPartyAlertType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchPartyAlert) return false

        if (alertId != other.alertId) return false
        if (alertType != other.alertType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alertId.hashCode()
        result = 31 * result + alertType.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchPartyAlert(alertId=$alertId, alertType=$alertType)"
    }
}
