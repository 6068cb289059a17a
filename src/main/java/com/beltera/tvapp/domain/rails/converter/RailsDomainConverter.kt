/*
 * Converts a RailsDto into a Rails domain model on the injected default dispatcher. Rails with no
 * id or no tiles are dropped, and the rest are converted concurrently with async and
 * convertRailDetails. awaitAll returns the results in the filtered input order. The add-on and
 * tile-badge-time availability flags are read once per call and passed to every rail, so all rails
 * in one call see the same values. Single tiles go through convertTileOrNull, which finds the
 * matching TileModelDto and turns any failure into a logged null. convertRailDetails and
 * convertRailDetail each run a block object with withContext on the same dispatcher.
 */
package com.beltera.tvapp.domain.rails.converter

import com.beltera.analytics.api.SilentLogger
import com.beltera.featureavailability.api.features.PayPerViewAvailabilityApi
import com.beltera.featureavailability.api.features.TileBadgeTimeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.data.common.rails.repository.RailsDto
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.rails.RailResponse
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.rails.model.Rails
import com.beltera.tvapp.domain.tile.converter.TileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Converter of rail responses into domain models.
 */
@Singleton
class RailsDomainConverter @Inject constructor(
    private val tileConverter: TileConverter,
    private val addonAvailability: PayPerViewAvailabilityApi,
    private val tileBadgeTimeAvailabilityApi: TileBadgeTimeAvailabilityApi,
    @param:Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    private val silentLogger: SilentLogger
) {
    suspend fun convertDtoToDomainModel(railsDto: RailsDto): Rails {
        return withContext(defaultDispatcher) {
            // If two preloaded entries share an id, associateBy keeps the last one.
            val preloadedIdsMap = railsDto.preloadedRailsIds.associateBy { it.id }
            // Availability is read once here, not inside each async block, so concurrent rail
            // conversions cannot see different flag values.
            val isAddonsFeatureAvailable = addonAvailability.addonsAvailability is Availability.Available
            val isTileBadgeTimeAvailable =
                tileBadgeTimeAvailabilityApi.tileBadgeTimeAvailability is Availability.Available
            val railsOfTilesList = railsDto.railsList
                .filter {
                    // The safe call with == true rejects a null tile list as well as an empty one.
                    it.id != null && it.tiles?.isNotEmpty() == true
                }
                .mapIndexed { index, rail ->
                    async {
                        // A preloaded entry overrides the position, refresh time and freeToView.
                        // Without one, the position is the index after filtering. For example,
                        // with rails [A with no tiles, B, C], a B that is not preloaded gets
                        // position 0.
                        val preloadedRail = preloadedIdsMap[rail.id]
                        convertRailDetails(
                            railResponse = rail,
                            tileModelDtos = railsDto.tileModelDtoList,
                            position = preloadedRail?.position ?: index,
                            refreshTime = preloadedRail?.railsRequestRefreshTime ?: railsDto.refreshInterval,
                            isAddonsFeatureAvailable = isAddonsFeatureAvailable,
                            isTileBadgeTimeAvailable = isTileBadgeTimeAvailable,
                            freeToView = preloadedRail?.freeToView ?: false
                        )
                    }
                }.awaitAll()

            // The rail order follows the filtered railsList, not the position values given to each
            // rail.
            Rails(
                railOfTiles = railsOfTilesList,
                refreshInterval = railsDto.refreshInterval
            )
        }
    }

    /**
     * The block passed to withContext is the RailsDomainConverterConvertRailDetailsClosure2 object
     * built from these arguments, and its result becomes the RailOfTiles.
     */
    suspend fun convertRailDetails(
        railResponse: RailResponse,
        tileModelDtos: List<TileModelDto>,
        position: Int,
        refreshTime: Int,
        isAddonsFeatureAvailable: Boolean,
        isTileBadgeTimeAvailable: Boolean,
        freeToView: Boolean
    ): RailOfTiles = withContext(
        defaultDispatcher,
        RailsDomainConverterConvertRailDetailsClosure2(
            railResponse,
            position,
            this,
            tileModelDtos,
            isAddonsFeatureAvailable,
            isTileBadgeTimeAvailable,
            refreshTime,
            freeToView
        )
    )


    /**
     * This uses the same pattern as convertRailDetails, with a
     * RailsDomainConverterConvertRailDetailClosure2 object as the block. The result may be null.
     */
    suspend fun convertRailDetail(
        railDetails: RailResponse,
        tileModelDtos: List<TileModelDto>,
        isAllShowsRail: Boolean,
        isAddonsFeatureAvailable: Boolean,
        isTileBadgeTimeAvailable: Boolean
    ): List<Tile>? = withContext(
        defaultDispatcher,
        RailsDomainConverterConvertRailDetailClosure2(
            railDetails,
            this,
            tileModelDtos,
            isAllShowsRail,
            isAddonsFeatureAvailable,
            isTileBadgeTimeAvailable
        )
    )

    suspend fun convertTileOrNull(
        tile: TileResponseModel,
        railResponse: RailResponse,
        tileModelDtos: List<TileModelDto>,
        isAllShowsRail: Boolean,
        isAddonsFeatureAvailable: Boolean,
        isTileBadgeTimeAvailable: Boolean
    ): Tile? {
        // Catching Throwable lets one bad tile become null instead of failing the whole rail
        // conversion.
        return try {
            val railId = railResponse.id
            // first throws NoSuchElementException when no dto matches the tile id, and that lands
            // in the catch below. With duplicate ids, the earliest dto wins.
            tileConverter.convertTile(
                railId = railId,
                railType = RailType.fromString(railResponse.railType),
                tileDto = tileModelDtos.first { it.tileResponseModel.id == tile.id },
                isAddonsFeatureAvailable = isAddonsFeatureAvailable,
                isTileBadgeTimeAvailable = isTileBadgeTimeAvailable,
                isAllShowsRail = isAllShowsRail
            )
        } catch (t: Throwable) {
            silentLogger.logError(t)
            null
        }
    }

    companion object
}
