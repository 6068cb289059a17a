/*
 * Builds the secondary navigation competition rail. It only loads a rail when the sports shortcut
 * home feature is available, competition navigation is enabled and a rail competition id is set.
 * The loaded rail is converted to the domain model, its first rail is kept and its tiles are
 * capped. A More Sports tile is then appended and every tile's image URL is rewritten. A failed
 * check, an empty result or any thrown exception yields an empty list.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.featureavailability.api.features.SportsShortcutHomeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.follow.services.SportsShortcutHomeFeatureVariableApi
import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.RailsDomainConverter
import com.beltera.tvapp.domain.rails.model.Competition
import com.beltera.tvapp.domain.rails.model.ProductValue
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.rails.model.Sport
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileStatus
import com.beltera.tvapp.domain.tile.model.TileType
import javax.inject.Inject

@Suppress("TooGenericExceptionCaught", "LongMethod")
class GetSecondaryNavCompetitionRailUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val converter: RailsDomainConverter,
    private val imagesApi: ImagesApi,
    private val sportsShortcutHomeFeatureVariableApi: SportsShortcutHomeFeatureVariableApi,
    private val sportsShortcutHomeAvailabilityApi: SportsShortcutHomeAvailabilityApi,
) {
    /**
     * Returns either an empty list or exactly one rail.
     */
    suspend operator fun invoke(): List<RailOfTiles> {
        val railCompetitionId = sportsShortcutHomeFeatureVariableApi.railCompetitionId
        // The checks short-circuit left to right, so a failed availability check skips the
        // competition-nav flag. An empty id also skips the repository call.
        return if (!isSportsShortcutHomeAvailable() || !isShortcutCompetitionNavEnabled() || railCompetitionId.isEmpty()) {
            emptyList()
        } else try {
            // The configured competition id is wrapped as a preloaded rail id at position 0, so
            // that one rail can be fetched directly.
            val premiumLeaguesRailId = PreloadedRailId(position = 0, id = railCompetitionId)
            val dtoModel = railsRepository.getSingleRailById(railId = premiumLeaguesRailId)
            val rails = converter.convertDtoToDomainModel(dtoModel)

            if (rails.railOfTiles.isEmpty()) {
                emptyList()
            } else {
                // Only the first converted rail is used, and any further rails are dropped.
                val rail = rails.railOfTiles.first()
                val maxTilesCount = getMaxCountOfTilesToBeDisplayed(rail)
                // Tiles are capped first and the More Sports tile is appended after. The cap
                // therefore never removes it, and it gets its image URL rewritten with the others.
                val moreSportsTiles = addMoreSportsItem(rail, maxTilesCount)
                listOf(updateRailTypeAndImageUrl(rail, moreSportsTiles))
            }
        } catch (e: Exception) {
            // Failures in the repository, the converter or image URL generation are all swallowed
            // here, so callers see the same empty list as when the feature is off.
            emptyList()
        }
    }

    private fun getMaxCountOfTilesToBeDisplayed(railOfTiles: RailOfTiles): Int {
        val maxCount = sportsShortcutHomeFeatureVariableApi.maxCount
        val totalCount = railOfTiles.tiles.size
        // If the feature is unavailable, every tile is kept. Otherwise the configured maxCount
        // applies, e.g. maxCount 5 with 8 tiles gives 5, and maxCount 10 with 8 tiles gives 8.
        val maxCountToBeDisplayed = if (!isSportsShortcutHomeAvailable()) totalCount else maxCount
        return minOf(maxCountToBeDisplayed, totalCount)
    }

    /**
     * The result has maxItemsToDisplay + 1 tiles, with More Sports always last.
     */
    private fun addMoreSportsItem(railOfTiles: RailOfTiles, maxItemsToDisplay: Int): List<Tile> =
        railOfTiles.tiles.take(maxItemsToDisplay) + getMoreSportsTileForSecondaryNav()

    private fun updateRailTypeAndImageUrl(railOfTiles: RailOfTiles, list: List<Tile>): RailOfTiles {
        // Every tile's image URL is replaced, so URLs from the converted rail are discarded.
        val updatedTiles = list.map { tile -> tile.copy(tileImgUrl = generateImageForSecondaryNavRail(tile)) }

        return railOfTiles.copy(
            tiles = updatedTiles,
            railType = RailType.SECONDARY_NAV_RAIL,
        )
    }

    private fun generateImageForSecondaryNavRail(tile: Tile): String = imagesApi.getImageUrl(
        specification = ImageUrlSpecification(
            id = "sn_${tile.assertId}",
            imageSpecification = ImageSpecification(
                width = 0,
                height = 0,
                quality = 100,
            ),
            resizeAction = "fill",
            imageEffect = ImageEffect.NONE,
            bucket = ImageBucket.ONBOARDING_IMAGES,
        ),
    )

    /**
     * The tile starts from Tile.EMPTY and is marked as an EMPTY_TILE with the title "More Sports".
     */
    private fun getMoreSportsTileForSecondaryNav(): Tile = Tile.EMPTY.copy(
        id = "",
        title = "More Sports",
        tileImgUrl = "",
        groupId = "groupId",
        params = "params",
        tileType = TileType.EMPTY_TILE,
        sport = Sport("", ""),
        competition = Competition("", ""),
        productValue = ProductValue("", "", "", ""),
        status = TileStatus.DEFAULT,
        assertId = "123",
    )

    private fun isSportsShortcutHomeAvailable(): Boolean =
        sportsShortcutHomeAvailabilityApi.getSportsShortcutHomeAvailability() is Availability.Available

    private fun isShortcutCompetitionNavEnabled(): Boolean = sportsShortcutHomeFeatureVariableApi.competitionNavEnabled

    companion object
}

/**
 * Returns false for null. Otherwise it compares against "Sport:MoreSports" ignoring case.
 */
fun String?.isMoreSportsSecondaryNavTile(): Boolean {
    return this?.equals("Sport:MoreSports", ignoreCase = true) ?: false
}
