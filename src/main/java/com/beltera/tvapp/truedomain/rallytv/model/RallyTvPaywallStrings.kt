/*
 * Carries the four translated texts shown on the RallyTv paywall.
 */
package com.beltera.tvapp.truedomain.rallytv.model

data class RallyTvPaywallStrings(
    val title: String,
    val subtitle: String,
    val description: String,
    val buttonText: String
)
