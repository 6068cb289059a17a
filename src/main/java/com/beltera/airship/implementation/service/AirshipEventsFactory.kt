/*
 * Builds the Airship "purchase" custom event from an Offer, with payment type, payment plan and
 * SKU id as its properties. The enum values are mapped to fixed lowercase strings.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.service.AirshipEventsFactoryApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentPlan.ANNUAL
import com.beltera.payments.api.model.PaymentPlan.INSTALMENTS
import com.beltera.payments.api.model.PaymentPlan.MONTHLY
import com.beltera.payments.api.model.PaymentPlan.ONETIME
import com.beltera.payments.api.model.PaymentPlan.WEEKLY
import com.beltera.payments.api.model.PaymentType
import com.beltera.payments.api.model.PaymentType.FREE_TRIAL
import com.beltera.payments.api.model.PaymentType.HARD_OFFER
import com.urbanairship.analytics.CustomEvent
import javax.inject.Inject

class AirshipEventsFactory @Inject constructor() : AirshipEventsFactoryApi {

    companion object {
        private const val PURCHASE = "purchase"
        private const val PAYMENT_TYPE = "payment_type"
        private const val PAYMENT_PLAN = "payment_plan"
        private const val SKU_ID = "sku_id"
    }

    /**
     * For example, an offer with FREE_TRIAL, ANNUAL and skuId "abc" gives a "purchase" event with
     * payment_type "free_trial", payment_plan "annual" and sku_id "abc".
     */
    override fun getPurchaseEvent(offer: Offer): CustomEvent =
        CustomEvent.Builder(PURCHASE)
            .addProperty(PAYMENT_TYPE, offer.paymentType.convertToString())
            .addProperty(PAYMENT_PLAN, offer.paymentPlan.convertToString())
            .addProperty(SKU_ID, offer.skuId)
            .build()

    /**
     * This when has no else branch, so adding a PaymentType constant stops compilation until that
     * constant is mapped here.
     */
    private fun PaymentType.convertToString() = when (this) {
        FREE_TRIAL -> "free_trial"
        HARD_OFFER -> "hard_offer"
    }

    /**
     * This is exhaustive over PaymentPlan in the same way, so a new plan must get its string here
     * before the code compiles.
     */
    private fun PaymentPlan.convertToString() = when (this) {
        MONTHLY -> "monthly"
        ANNUAL -> "annual"
        INSTALMENTS -> "instalments"
        WEEKLY -> "weekly"
        ONETIME -> "onetime"
    }
}
