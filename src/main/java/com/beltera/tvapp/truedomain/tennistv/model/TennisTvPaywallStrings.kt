/*
 * Groups a title, subtitle, description and button text as one value object.
 */
package com.beltera.tvapp.truedomain.tennistv.model

data class TennisTvPaywallStrings(
        val title: String,
        val subtitle: String,
        val description: String,
        val buttonText: String
)
