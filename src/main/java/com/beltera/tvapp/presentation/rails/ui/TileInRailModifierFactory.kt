/*
 * Functional interface that builds one tile's Modifier in a rail from tile data, rail data and a
 * TileType.
 */
package com.beltera.tvapp.presentation.rails.ui

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.tiles.mapper.TileData

@SuppressLint("ModifierFactoryExtensionFunction")
fun interface TileInRailModifierFactory {

    operator fun invoke(tileData: TileData, railData: RailData, tileType: TileType): Modifier

    /**
     * Fixture carries no fields, while Regular carries the tile's list index, the tile count and a
     * deep-tile flag.
     */
    sealed interface TileType {
        object Fixture : TileType
        data class Regular(
            val indexInList: Int,
            val isDeepTile: Boolean,
            val tilesCount: Int,
        ) : TileType
    }
}
