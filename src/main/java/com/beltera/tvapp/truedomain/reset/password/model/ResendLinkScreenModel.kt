/*
 * Holds the resend-link screen's texts together with its background and logo URLs.
 */
package com.beltera.tvapp.truedomain.reset.password.model

data class ResendLinkScreenModel(
    val title: String,
    val description: String,
    val ctaLabel: String,
    val backgroundImageUrl: String,
    val logoUrl: String
)
