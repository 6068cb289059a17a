/*
 * Receives the checkout reply that Gson fills from capitalized JSON keys. Only authToken is
 * readable from outside, and its setter is private. toString, equals and hashCode are written by
 * hand over all five fields.
 */
package com.beltera.payments.implementation.model.checkout

import com.beltera.session.api.token.model.AuthToken
import com.google.gson.annotations.SerializedName

class CheckoutResponse {
    @SerializedName("AuthToken")
    var authToken: AuthToken? = null
        private set

    /**
     * The element type is Any, so Gson builds plain maps, lists, strings or Double numbers from
     * whatever the JSON holds.
     */
    @SerializedName("Errors")
    private var errorReasons: List<Any>? = null

    @SerializedName("SubscribeCode")
    private var subscribeCode: String? = null

    @SerializedName("BillingCountry")
    private var billingCountry: String? = null

    @SerializedName("SubscriptionStartDate")
    private var subscriptionStartDate: String? = null

    override fun toString(): String {
        return "CheckoutResponse(" +
            "authToken=$authToken, " +
            "errorReasons=$errorReasons, " +
            "subscribeCode=$subscribeCode, " +
            "billingCountry=$billingCountry, " +
            "subscriptionStartDate=$subscriptionStartDate)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutResponse) return false

        if (authToken != other.authToken) return false
        if (errorReasons != other.errorReasons) return false
        if (subscribeCode != other.subscribeCode) return false
        if (billingCountry != other.billingCountry) return false
        if (subscriptionStartDate != other.subscriptionStartDate) return false

        return true
    }

    /**
     * Nulls count as 0 and each step multiplies by 31. With every field null the hash is 0, which
     * matches equals, since equals treats two empty responses as equal.
     */
    override fun hashCode(): Int {
        var result = authToken?.hashCode() ?: 0
        result = 31 * result + (errorReasons?.hashCode() ?: 0)
        result = 31 * result + (subscribeCode?.hashCode() ?: 0)
        result = 31 * result + (billingCountry?.hashCode() ?: 0)
        result = 31 * result + (subscriptionStartDate?.hashCode() ?: 0)
        return result
    }
}
