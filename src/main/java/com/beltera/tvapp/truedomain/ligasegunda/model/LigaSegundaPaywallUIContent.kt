/*
 * Holds the title, description, button label and logo and background image URLs as plain strings.
 */
package com.beltera.tvapp.truedomain.ligasegunda.model

data class LigaSegundaPaywallUIContent(
    val title: String,
    val description: String,
    val ctaButtonLabel: String,
    val logoImageUrl: String,
    val backgroundImageUrl: String,
)
