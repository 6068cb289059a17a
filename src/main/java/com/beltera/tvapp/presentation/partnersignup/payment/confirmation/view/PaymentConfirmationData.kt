/*
 * Holds everything needed to render the payment confirmation screen; the cancel banner is
 * optional.
 */
package com.beltera.tvapp.presentation.partnersignup.payment.confirmation.view

data class PaymentConfirmationData(
    val partnerLogo: Any,
    val title: String,
    val subtitle: String,
    val buttonLabel: String,
    val cancelBannerData: CancelBannerData?
)
