/*
 * Declares the tiered-pricing queries that other features use. They cover entitlement purchase
 * checks, content lock checks for tiles and TV content, and payment details for a user. Properties
 * describe the selected offer and the subscription type.
 */
package com.beltera.tieredpricing.api

import com.beltera.myaccount.api.model.User
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.tieredpricing.api.model.PaymentSubscriptionDetails
import com.beltera.tile.api.model.Tile

interface TieredPricingApi {

    fun setTierChanged()

    fun areEntitlementsPurchased(entitlementIds: List<String>): Boolean

    val isSelectedOfferNfl: Boolean

    val isSelectedOfferOneTimeSubscription: Boolean

    /**
     * user is nullable, so callers may ask before a user is known, and the result may be null as
     * well.
     */
    fun getPaymentDetails(user: User?, nflFlow: Boolean): PaymentSubscriptionDetails?

    fun getLigaSegundaPaymentDetails(user: User?): PaymentSubscriptionDetails?

    fun isContentLocked(tile: Tile): Boolean

    val subscriptionType: PaymentPlan?

    fun isTvContentLocked(
        entitlementIds: List<String>,
        isRelatedEntitlementIdEmpty: Boolean,
    ): Boolean
}
