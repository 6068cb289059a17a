/*
 * Gson-mapped purchase context nested in ConfigurationRequest, with a required productGroup and
 * optional fields; equality and hashing use all five fields.
 */
package com.beltera.tppexitgeneratepurchaseapi.model

import com.google.gson.annotations.SerializedName

/*
* Purchase context part of the purchaseId request body.
*/
internal class PurchaseContextData {

    @SerializedName("productGroup")
    private lateinit var productGroup: String

    /**
     * Defaults to null, and two nulls compare equal.
     */
    @SerializedName("entitlementId")
    private var entitlementId: String? = null

    @SerializedName("offerId")
    private var offerId: String? = null

    @SerializedName("billingPeriod")
    private var billingPeriod: String? = null

    /**
     * Defaults to false; it counts as 1 or 0 in the hash.
     */
    @SerializedName("isPPV")
    private var isPPV: Boolean = false

    override fun toString(): String {
        return "PurchaseContextData(" +
               "productGroup=$productGroup," +
               " entitlementId=$entitlementId," +
               " offerId=$offerId," +
               " billingPeriod=$billingPeriod," +
               " isPPV=$isPPV" +
               ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseContextData) return false

        if (productGroup != other.productGroup) return false
        if (entitlementId != other.entitlementId) return false
        if (offerId != other.offerId) return false
        if (billingPeriod != other.billingPeriod) return false
        if (isPPV != other.isPPV) return false

        return true
    }

    /**
     * Null fields add 0 and isPPV adds 1 or 0; with only productGroup set (hash h) and isPPV
     * false, the result is 31*31*31*31*h = 923521*h, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = productGroup.hashCode()
        result = 31 * result + (entitlementId?.hashCode() ?: 0)
        result = 31 * result + (offerId?.hashCode() ?: 0)
        result = 31 * result + (billingPeriod?.hashCode() ?: 0)
        result = 31 * result + (if (isPPV) 1 else 0)
        return result
    }

}
