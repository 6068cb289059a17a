/*
 * Carries PurchaseData and a zip code, serialized under "PurchaseData" and "ZipCode". equals
 * compares both fields and uses the equals of PurchaseData for the first.
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

class GoogleBillingRequestPayload(
    @SerializedName("PurchaseData") private val purchaseData: PurchaseData,
    @SerializedName("ZipCode") private val zipCode: String
) {
    override fun toString(): String = "GoogleBillingRequestPayload(purchaseData=$purchaseData, zipCode=$zipCode)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleBillingRequestPayload) return false
        if (purchaseData != other.purchaseData) return false
        if (zipCode != other.zipCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Computes 31 * purchaseData hash + zipCode hash. Both fields are non-null, so no null
        // guard is needed.
        var result = purchaseData.hashCode()
        result = 31 * result + zipCode.hashCode()
        return result
    }
}
