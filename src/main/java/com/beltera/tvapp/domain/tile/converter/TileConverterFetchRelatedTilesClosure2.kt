/*
 * Converts a tile's related response models into domain Tiles concurrently, with one async child
 * of the given scope per item, and returns the results in the same order as the source list.
 */
package com.beltera.tvapp.domain.tile.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.domain.tile.model.Tile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TileConverterFetchRelatedTilesClosure2(
    private val tileDto: TileModelDto,
    private val converter: TileConverter
) : suspend (CoroutineScope) -> List<Tile> {

    override suspend fun invoke(scope: CoroutineScope): List<Tile> {
        // A null related list returns an empty list without starting any coroutine.
        val relatedList = tileDto.tileResponseModel.related ?: return emptyList()
        // Every conversion is launched before any is awaited, so they can overlap. An empty source
        // list gives an empty result.
        val asyncList = relatedList.map { relatedTile: TileResponseModel ->
            scope.async {
                converter.tileMobileConverter.convertTileModelDtoToTvTile(relatedTile)
            }
        }
        // Await the conversions one after another, keeping the original order
        return coroutineScope { asyncList.map { it.await() } }
    }
}
