/*
 * Wraps one entitlement-set id serialized as "entitlement-set-id". equals and hashCode both use
 * only that string, so they stay consistent.
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

class ProductItem(@SerializedName("entitlement-set-id") private val entitlementSetId: String) {
    override fun toString(): String = "ProductItem(entitlementSetId=$entitlementSetId)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem) return false
        if (entitlementSetId != other.entitlementSetId) return false
        return true
    }

    override fun hashCode(): Int {
        return entitlementSetId.hashCode()
    }
}
