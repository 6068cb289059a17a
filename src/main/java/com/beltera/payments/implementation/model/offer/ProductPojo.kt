/*
 * Gson model of one bundle product, identified only by its entitlement set id.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class ProductPojo {
    @SerializedName("EntitlementSetId")
    var entitlementSetId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPojo) return false

        // Instances are equal when their ids match, and two null ids also count as equal.
        if (entitlementSetId != other.entitlementSetId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which keeps equal null-id instances hashing alike.
        return entitlementSetId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProductPojo(entitlementSetId=$entitlementSetId)"
    }
}
