/*
 * Holds every argument needed to convert one tile and acts as a suspend (CoroutineScope) -> Tile?
 * function. When invoked, it forwards those arguments unchanged to
 * RailsDomainConverter.convertTileOrNull. The result is null whenever that conversion fails.
 */
package com.beltera.tvapp.domain.rails.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.rails.RailResponse
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.domain.tile.model.Tile
import kotlinx.coroutines.CoroutineScope

/**
 * Converts a single tile of a rail, yielding null when the conversion fails.
 */
class RailsDomainConverterConvertRailDetailClosure2x2x1(
    private val converter: RailsDomainConverter,
    private val tile: TileResponseModel,
    private val railDetails: RailResponse,
    private val tileModelDtos: List<TileModelDto>,
    private val isAllShowsRail: Boolean,
    private val isAddonsFeatureAvailable: Boolean,
    private val isTileBadgeTimeAvailable: Boolean
) : suspend (CoroutineScope) -> Tile? {
    /**
     * The scope argument is ignored. Each invocation runs the conversion again with the stored
     * arguments, and nothing is cached.
     */
    override suspend fun invoke(scope: CoroutineScope): Tile? {
        return converter.convertTileOrNull(
            tile = tile,
            railResponse = railDetails,
            tileModelDtos = tileModelDtos,
            isAllShowsRail = isAllShowsRail,
            isAddonsFeatureAvailable = isAddonsFeatureAvailable,
            isTileBadgeTimeAvailable = isTileBadgeTimeAvailable
        )
    }
}
