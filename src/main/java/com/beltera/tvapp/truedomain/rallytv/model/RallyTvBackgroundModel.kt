/*
 * Holds the background and logo image URLs for the RallyTv screen.
 */
package com.beltera.tvapp.truedomain.rallytv.model

data class RallyTvBackgroundModel(
    val tvBackgroundUrl: String,
    val logoUrl: String
)
