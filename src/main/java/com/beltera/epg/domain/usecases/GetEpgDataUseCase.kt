/*
 * Builds the EPG screen model by combining the cached program flow with the category flow. For
 * each pair of latest values, it turns tiles that have a schedule into channels and gathers the
 * genre ids their programs carry. It keeps as pills only the categories matching those ids and
 * records the largest per-channel program count. The result is wrapped in safe, with an empty
 * screen plus header strings as the fallback.
 */
package com.beltera.epg.domain.usecases

import com.beltera.analytics.api.SilentLogger
import com.beltera.epg.domain.helper.EpgCategoryPillsMapper
import com.beltera.epg.domain.helper.EpgDetailsToProgramMapper
import com.beltera.epg.domain.helper.EpgImageUrlProvider
import com.beltera.epg.domain.helper.GetChannelHeaderStringsUseCase
import com.beltera.epg.domain.model.Channel
import com.beltera.epg.domain.model.EpgScreenData
import com.beltera.epg.domain.model.Program
import com.beltera.extensions.safe
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetEpgDataUseCase @Inject constructor(
    private val getAllEpgProgramsUseCase: GetAllEpgProgramsUseCase,
    private val getEpgCategoriesUseCase: GetEpgCategoriesUseCase,
    private val headerStringsUseCase: GetChannelHeaderStringsUseCase,
    private val epgCategoryPillsMapper: EpgCategoryPillsMapper,
    private val epgImageUrlProvider: EpgImageUrlProvider,
    private val mapperProgram: EpgDetailsToProgramMapper,
    private val silentLogger: SilentLogger
) {
    suspend operator fun invoke(): Flow<EpgScreenData> {
        val categories = getEpgCategoriesUseCase()
        val epgPrograms = getAllEpgProgramsUseCase(cached = true)
        // combine emits only after both flows have emitted, then again whenever either emits, so
        // the count and genre set below are rebuilt for each emission.
        return epgPrograms.combine(categories) { epgProgram, categories ->
                // Largest number of programs found on any single channel
                var maxProgramCount = 0
                val genreIdSet = HashSet<Int>()
                // Tiles without a linearSchedule are dropped, and a null tiles list yields no
                // channels.
                val channels = epgProgram.tiles?.filter { it.linearSchedule != null }?.map { epgTileDetails ->
                    val programList = mapperProgram.mapToProgram(epgTileDetails)
                    updateCategorySet(programList, genreIdSet)
                    // The count is taken before filterNotNull, so nulls from the mapper count too:
                    // a list [a, null, b] gives 3 while the channel keeps 2.
                    maxProgramCount = maxProgramCount.coerceAtLeast(programList.size)
                    Channel(
                        id = epgTileDetails.id.orEmpty(),
                        title = epgTileDetails.title.orEmpty(),
                        logoUrl = epgImageUrlProvider.getChannelLogoUrl(
                            epgTileDetails.logoImage?.imageId.orEmpty()
                        ),
                        programs = programList.filterNotNull()
                    )
                }.orEmpty()
                // Example: programs with genre ids "3" and "7" give the set {3, 7}, so only
                // categories whose value is 3 or 7 become pills.
                val channelFilters = categories.filter { it.value in genreIdSet }
                val epgChannelFilter = epgCategoryPillsMapper.mapToEpgUiPills(channelFilters)
                EpgScreenData(
                    channelHeader = headerStringsUseCase.get(),
                    channels = channels,
                    categories = epgChannelFilter,
                    shouldShowEpgCategoryPopup = false,
                    programCount = maxProgramCount
                )
            }.safe(
            EpgScreenData(headerStringsUseCase.get(), emptyList(), emptyList(), false, 0),
            silentLogger::logError
        )
    }

    /**
     * Adds each non-null program's genre ids to the set as Ints; toInt throws
     * NumberFormatException on a non-numeric id.
     */
    private fun updateCategorySet(programs: List<Program?>, genreIdSet: HashSet<Int>) {
        programs.forEach { program ->
            program?.genreIds?.forEach { genreString ->
                genreIdSet.add(genreString.toInt())
            }
        }
    }
}
