/*
 * Holds the title and subtitle text for the cancel banner shown on the payment confirmation
 * screen.
 */
package com.beltera.tvapp.presentation.partnersignup.payment.confirmation.view

data class CancelBannerData(
    val title: String,
    val subtitle: String
)
