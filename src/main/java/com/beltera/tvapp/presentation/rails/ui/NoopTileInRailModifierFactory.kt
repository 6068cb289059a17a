/*
 * Tile modifier factory that ignores the tile, its rail and the tile type, and returns the empty
 * Modifier.
 */
package com.beltera.tvapp.presentation.rails.ui

import android.annotation.SuppressLint

import androidx.compose.ui.Modifier

import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.tiles.mapper.TileData
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory.TileType

/**
 * The suppression silences the lint rule that expects Modifier factories to be Modifier
 * extensions, since invoke only returns one.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
internal object NoopTileInRailModifierFactory : TileInRailModifierFactory {
    override fun invoke(
        tileData: TileData,
        railData: RailData,
        tileType: TileType,
    ): Modifier {
        return Modifier
    }
}
