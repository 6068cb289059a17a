/*
 * Parcelable rail that holds tiles and display settings. The getters below derive the rail's kind
 * from railType on each access and, since they lack backing fields, are not parcelled.
 */
package com.beltera.rails.api.model

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.isSportTile
import kotlinx.parcelize.Parcelize

@Parcelize
data class RailOfTiles(
        override val id: String,
        override val title: String,
        override val position: Int,
        override val railType: RailType,
        val startingPosition: Int,
        val tiles: List<Tile> = listOf(),
        val continuousPlayEnabled: Boolean = false,
        val navigation: Tile? = null,
        val refreshMillis: Long = 0,
        val isFreeToView: Boolean = false
) : Rail {

    val isPromoRail: Boolean get() = railType == RailType.PROMO

    /**
     * A portrait rail is never a sport rail; otherwise one sport tile is enough, and an empty tile
     * list gives false.
     */
    val isSportRail: Boolean get() = !isPortraitRail && tiles.any { it.isSportTile }

    val isPortraitRail: Boolean get() = railType == RailType.PORTRAIT

    val isLinearRail: Boolean get() = railType == RailType.LINEAR
}
