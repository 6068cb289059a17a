/*
 * Holds one offer's display texts and two flags; all four texts are nullable, and both prices
 * accept any CharSequence.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model

data class AcquisitionOfferV2(
    val description: String?,
    val discountedPrice: CharSequence?,
    val subscriptionPrice: CharSequence?,
    val cancelSubscriptionDescription: String?,
    val isAcquisitionAddOnSelected: Boolean,
    val isMonthlyPlan: Boolean,
)
