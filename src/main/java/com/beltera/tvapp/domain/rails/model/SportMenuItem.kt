/*
 * Data for one sport menu entry, pairing a typed SportId with its string ids.
 */
package com.beltera.tvapp.domain.rails.model

data class SportMenuItem(
    val params: String,
    val sportTitle: String,
    val sportId: SportId,
    val backgroundImageId: String,
    val groupId: String,
    val assetId: String
)
