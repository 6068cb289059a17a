/*
 * Either a payment-plan-only change or a switch to a given offer. It is Serializable so it can
 * travel in fragment arguments.
 */
package com.beltera.tieredpricing.api.model

import com.beltera.payments.api.model.Offer

import java.io.Serializable

sealed class ChangePlanType : Serializable {
    object ChangeOnlyPaymentPlan : ChangePlanType()
    data class ChangeOffer(val offer: Offer) : ChangePlanType()
}
