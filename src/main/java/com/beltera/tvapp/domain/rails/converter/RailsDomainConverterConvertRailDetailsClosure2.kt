/*
 * Builds one RailOfTiles from a rail response, as a suspend function object invoked with a
 * CoroutineScope. Missing id, title, start position and continuous-play values fall back to empty,
 * zero or false. Tiles come from the converter's rail-detail conversion, and an optional footer
 * tile comes from the rail's navigation entry.
 */
package com.beltera.tvapp.domain.rails.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.rails.RailResponse
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

class RailsDomainConverterConvertRailDetailsClosure2(
    private val railResponse: RailResponse,
    private val position: Int,
    private val converter: RailsDomainConverter,
    private val tileModelDtos: List<TileModelDto>,
    private val isAddonsFeatureAvailable: Boolean,
    private val isTileBadgeTimeAvailable: Boolean,
    private val refreshTime: Int,
    private val freeToView: Boolean,
) : suspend (CoroutineScope) -> RailOfTiles {

    override suspend fun invoke(scope: CoroutineScope): RailOfTiles {
        // The match ignores case, so an id such as "Home-AllShows" gives true, and a null id gives
        // false.
        val isAllShowsRail = railResponse.id?.lowercase()?.contains("allshows") ?: false
        val id = railResponse.id ?: ""
        val title = railResponse.title ?: ""
        val type = RailType.fromString(railResponse.railType)
        val startPosition = railResponse.startPosition ?: 0
        // A null result becomes an empty list, and every tile is copied with railPosition set to
        // this rail's index.
        val items = converter.convertRailDetail(
            railResponse,
            tileModelDtos,
            isAllShowsRail,
            isAddonsFeatureAvailable,
            isTileBadgeTimeAvailable,
        )?.map { it.copy(railPosition = position) } ?: emptyList()
        val continuousPlay = railResponse.continuousPlayEnabled ?: false
        val footerTile = railResponse.navigation?.let {
            converter.convertTileOrNull(
                it,
                railResponse,
                tileModelDtos,
                isAllShowsRail,
                isAddonsFeatureAvailable,
                isTileBadgeTimeAvailable,
            )
        }
        // refreshTime is taken as seconds, so 300 gives now plus 300000 ms. Multiplying by the
        // Long 1_000L makes the product a Long, which avoids Int overflow for large values.
        val expirationTime = Calendar.getInstance().timeInMillis + (refreshTime * 1_000L)
        return RailOfTiles(id, title, position, type, startPosition, items, continuousPlay, footerTile, expirationTime, freeToView)
    }
}
