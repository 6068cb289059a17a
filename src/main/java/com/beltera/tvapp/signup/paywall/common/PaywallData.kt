/*
 * Display content for the paywall screen; logo and subtitle may be absent.
 */
package com.beltera.tvapp.signup.paywall.common

data class PaywallData(
    val backgroundImageUrl: String,
    val logoImageUrl: String?,
    val title: String,
    val subtitle: String?,
    val description: String,
    val ctaButtonLabel: String
)
