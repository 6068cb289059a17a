/*
 * Holds one logo's identifier, display name and image URL, all non-null.
 */
package com.beltera.sport.logos.model

data class Logo(
    val id: String,
    val name: String,
    val url: String
)
