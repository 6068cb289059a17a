/*
 * Converts the tiles of one rail response into domain Tiles concurrently, as a suspend function
 * object that receives the CoroutineScope to launch in. Each tile with a non-null title gets its
 * own async job running a RailsDomainConverterConvertRailDetailClosure2x2x1 built from the shared
 * converter, rail and feature flags. awaitAll returns results in the original tile order, and null
 * results are then dropped.
 */
package com.beltera.tvapp.domain.rails.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.rails.RailResponse
import com.beltera.tvapp.domain.tile.model.Tile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Async loader for the list of rail tiles.
 */
class RailsDomainConverterConvertRailDetailClosure2(
    private val railDetails: RailResponse,
    private val converter: RailsDomainConverter,
    private val tileModelDtos: List<TileModelDto>,
    private val isAllShowsRail: Boolean,
    private val isAddonsFeatureAvailable: Boolean,
    private val isTileBadgeTimeAvailable: Boolean,
) : suspend (CoroutineScope) -> List<Tile>? {
    override suspend fun invoke(scope: CoroutineScope): List<Tile>? {
        // Returns null rather than an empty list when the rail has no tile list, and if any tile
        // job throws, awaitAll throws too, so no partial list comes back.
        return railDetails.tiles?.filter { it.title != null }
            ?.map { tileDto ->
                scope.async(
                    block = RailsDomainConverterConvertRailDetailClosure2x2x1(
                        converter,
                        tileDto,
                        railDetails,
                        tileModelDtos,
                        isAllShowsRail,
                        isAddonsFeatureAvailable,
                        isTileBadgeTimeAvailable,
                    )
                )
            }?.awaitAll()
            ?.filterNotNull()
    }
}
