/*
 * Immutable texts and plan cards for the confirmation screen. The current plan card may be null,
 * but a new plan card is always required.
 */
package com.beltera.tieredpricing.api.tierchange

data class TierChangeConfirmationState(
    val title: String,
    val maybeCurrentPaymentPlanCardState: PaymentPlanCardState?,
    val newPaymentPlanState: PaymentPlanCardState,
    val newPaymentPlanInformationLabelText: String,
    val termsAndConditionsLabelText: String,
    val termsAndConditionsStringKey: String,
    val switchNowButtonText: String,
    val goBackButtonText: String
)
