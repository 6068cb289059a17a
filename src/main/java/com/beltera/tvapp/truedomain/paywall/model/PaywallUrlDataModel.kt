/*
 * Pairs a logo image URL with a background image URL.
 */
package com.beltera.tvapp.truedomain.paywall.model

data class PaywallUrlDataModel(
    val logoImgUrl: String,
    val backgroundImgUrl: String
)
