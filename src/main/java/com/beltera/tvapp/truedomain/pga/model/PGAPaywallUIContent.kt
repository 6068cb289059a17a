/*
 * Holds four display strings plus the logo and background image URLs for the PGA paywall.
 */
package com.beltera.tvapp.truedomain.pga.model

data class PGAPaywallUIContent(
    val title: String,
    val subtitle: String,
    val description: String,
    val ctaButtonLabel: String,
    val logoImageUrl: String,
    val backgroundImageUrl: String
)
