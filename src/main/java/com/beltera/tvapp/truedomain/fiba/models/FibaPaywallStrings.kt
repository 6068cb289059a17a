/*
 * Holds the four translated texts shown on the court-side paywall screen.
 */
package com.beltera.tvapp.truedomain.fiba.models

data class FibaPaywallStrings(
    val title: String,
    val subtitle: String,
    val description: String,
    val buttonText: String
)
