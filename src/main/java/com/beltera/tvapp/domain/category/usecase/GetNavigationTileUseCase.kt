/*
 * Fetches one navigation tile and converts it into a domain Tile. The incoming id is first
 * rewritten from a TvShow id to a Competition id, and the repository is queried with that id. The
 * result is converted with no rail id and with two feature flags read from availability APIs on
 * every call.
 */
package com.beltera.tvapp.domain.category.usecase

import com.beltera.featureavailability.api.features.PayPerViewAvailabilityApi
import com.beltera.featureavailability.api.features.TileBadgeTimeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.common.tile.TileRepository
import com.beltera.tvapp.domain.tile.converter.TileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import javax.inject.Inject

class GetNavigationTileUseCase @Inject constructor(
    private val tileRepository: TileRepository,
    private val tileConverter: TileConverter,
    private val addonAvailability: PayPerViewAvailabilityApi,
    private val tileBadgeTimeAvailabilityApi: TileBadgeTimeAvailabilityApi
) {

    suspend operator fun invoke(tileId: String): Tile {
        val competitionId = convertTvShowIdToCompetition(tileId)
        val tileDto: TileModelDto = tileRepository.getNavigationTile(competitionId)
        // Each flag is true only when its availability is Availability.Available, and any other
        // Availability value turns it off.
        return tileConverter.convertTile(
            tileDto = tileDto,
            railId = null,
            isAddonsFeatureAvailable = addonAvailability.addonsAvailability is Availability.Available,
            isTileBadgeTimeAvailable = tileBadgeTimeAvailabilityApi.tileBadgeTimeAvailability is Availability.Available
        )
    }

    /**
     * Replaces every case-sensitive occurrence of TvShow with Competition, so "TvShow_12" becomes
     * "Competition_12". Ids without TvShow pass through unchanged.
     */
    fun convertTvShowIdToCompetition(tileId: String): String {
        return tileId.replace("TvShow", "Competition")
    }
}
