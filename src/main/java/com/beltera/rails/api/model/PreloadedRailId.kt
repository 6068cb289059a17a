/*
 * Immutable record of an id and its position; every other field has a default, with params
 * defaulting to null.
 */
package com.beltera.rails.api.model

data class PreloadedRailId(
    val position: Int,
    val id: String,
    val params: String? = null,
    val service: String = "",
    val authorized: Boolean = false,
    val railsRequestRefreshTime: Int = 0,
    val freeToView: Boolean = false
)
