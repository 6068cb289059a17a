/*
 * Resolved label text for the partner welcome page, where every field is a required string.
 */
package com.beltera.tvapp.truedomain.partnersignup.model

data class PartnerWelcomePageStrings(
    val title: String,
    val subtitle: String,
    val watchEverywhereTitle: String,
    val watchEverywhereDescription: String,
    val buttonLabel: String,
)
