package com.beltera.tvapp.domain.tile.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.domain.tile.model.Tile
import kotlinx.coroutines.CoroutineScope

// Loads the related tiles of a tile inside a coroutine scope
internal class TileConverterConvertTileAbcClosure2x1(
    private val converter: TileConverter,
    private val tileDto: TileModelDto
) : suspend (CoroutineScope) -> List<Tile> {

    /**
     * The scope is not used. Loading is delegated to the converter, which switches to its own
     * dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Tile> {
        return converter.fetchRelatedTiles(tileDto)
    }
}
