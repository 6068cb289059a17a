/*
 * Holds the TV background image URL and the logo URL as plain strings.
 */
package com.beltera.tvapp.truedomain.tennistv.model

data class TennisTvBackgroundModel(
    val tvBackgroundUrl: String,
    val logoUrl: String
)
