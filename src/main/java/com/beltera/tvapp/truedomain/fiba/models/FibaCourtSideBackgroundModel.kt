/*
 * Holds the two image URLs, TV background and logo, for the court-side screen.
 */
package com.beltera.tvapp.truedomain.fiba.models

data class FibaCourtSideBackgroundModel(
    val tvBackgroundUrl: String,
    val logoUrl: String
)
