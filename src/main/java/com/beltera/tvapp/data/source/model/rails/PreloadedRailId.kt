/*
 * Holds rail settings without Gson annotations; only position and id have no defaults.
 */
package com.beltera.tvapp.data.source.model.rails

data class PreloadedRailId (
    val position: Int,
    val id: String,
    val params: String? = null,
    val service: String = "",
    val authorized: Boolean = false,
    val railsRequestRefreshTime: Int = 0,
    val freeToView: Boolean = false
)
