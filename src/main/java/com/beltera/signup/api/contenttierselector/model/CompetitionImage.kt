/*
 * Immutable pair of an image URL and a display name.
 */
package com.beltera.signup.api.contenttierselector.model

data class CompetitionImage(
    val url: String,
    val name: String
)
