/*
 * Groups the title, subtitle and button text for a freemium paywall.
 */
package com.beltera.tvapp.truedomain.openbrowse.model

data class FreemiumPaywallStrings(
    val title: String,
    val subtitle: String,
    val buttonText: String
)
