/*
 * Builds the schedule's sport filter list by awaiting all sports, taking the tiles of the first
 * rail only and dropping any tile whose video id is among the feature-variable rail ids. Each
 * remaining tile is paired with its icon URL. A synthetic all-sports filter, made from a
 * translated title and a fixed id, always comes first. When no rail comes back, the result holds
 * only that filter.
 */
package com.beltera.schedule.implementation.usecase

import com.beltera.rails.api.AllSportsApi
import com.beltera.schedule.api.model.ScheduleV2Filter
import com.beltera.schedule.api.usecase.GetScheduleV2FilterListUseCase
import com.beltera.schedule.implementation.featurevariables.ScheduleV2FilterConfigFeatureVariablesApi
import com.beltera.tile.api.model.Tile
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

internal class GetScheduleV2FilterList @Inject constructor(
    private val allSportsApi: AllSportsApi,
    private val getFilterIconUrlUseCase: GetFilterIconUrlUseCase,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val scheduleV2FilterConfigFeatureVariablesApi: ScheduleV2FilterConfigFeatureVariablesApi
) : GetScheduleV2FilterListUseCase {

    override suspend fun invoke(): List<ScheduleV2Filter> {
        val allSports = allSportsApi.getAllSports().await()
        // Tiles whose videoId is in this list are left out; an empty list keeps every tile.
        val railIds = scheduleV2FilterConfigFeatureVariablesApi.getRailIds()

        val sportFilters = mapToScheduleV2Filter(
            allSports.firstOrNull()?.tiles
                .orEmpty()
                .filter { railIds.contains(it.videoId).not() }
        )

        return mutableListOf(allSportFilter) + sportFilters
    }

    /**
     * A getter, so the title and icon URL are looked up again on each access.
     */
    private val allSportFilter: ScheduleV2Filter
        get() = ScheduleV2Filter(
            tile = Tile.empty().copy(title = allSportTitle, videoId = ALL_SPORT_ID),
            iconUrl = getFilterIconUrlUseCase(ALL_SPORT_ID)
        )

    private fun mapToScheduleV2Filter(tiles: List<Tile>): List<ScheduleV2Filter> =
        tiles.map {
            ScheduleV2Filter(it, getFilterIconUrlUseCase(it.videoId))
        }

    private val allSportTitle: String
        get() = translatedStringsResourceApi
            .getString(TranslatedStringsKeys.schedule_allSports)

    companion object {
        private const val ALL_SPORT_ID = "allsport"
    }
}
