/*
 * Loads a competition page's rails and publishes the result through a state flow that starts at
 * Idle. A caller suspends in fetchData, which sets Loading and then switches to the IO dispatcher.
 * There it fetches rails for the config, drops repeated ids and builds page data with the tile
 * mapper context. It publishes Ready on success, or publishes Error with a message from getError
 * if anything is thrown.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.competition

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.PageDataState
import com.beltera.tvapp.presentation.homeofsport.usecase.FetchPageDataUseCase
import com.beltera.tvapp.presentation.homeofsport.usecase.GetDomainRailsByCompetitionIdUseCase
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CompetitionPageViewModel @Inject constructor(
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    private val getCompetitionDomainRails: GetDomainRailsByCompetitionIdUseCase,
    private val getError: GetErrorUseCase,
    private val getPageData: FetchPageDataUseCase,
) {

    /**
     * Only this class writes the mutable flow; outside code reads the read-only view below, which
     * always holds the latest state.
     */
    private val _dataStateFlow: MutableStateFlow<PageDataState<PageData>> =
        MutableStateFlow(PageDataState.Idle)
    val dataStateFlow: StateFlow<PageDataState<PageData>> =
        _dataStateFlow.asStateFlow()

    suspend fun fetchData(
        config: HosPageSelectorItem.DataFetchingConfig.Competition,
        tileMapperContext: TileMapper.Context
    ) {
        // Loading is set on the caller's context before the switch to IO, so collectors see it
        // before any fetching starts.
        _dataStateFlow.value = PageDataState.Loading
        withContext(ioDispatcher) {
            try {
                // distinctBy keeps the first rail for each id, so rails with ids A, B, A reduce to
                // A, B before page data is built.
                val railsForPage = buildList {
                    getCompetitionDomainRails(config)
                        // Remove rails duplications by id
                        .distinctBy { it.id }
                        .let { rails ->
                            addAll(rails)
                        }
                }

                val data = getPageData(railsForPage, tileMapperContext)
                val dataState = PageDataState.Ready(data)
                _dataStateFlow.value = dataState
            } catch (e: Throwable) {
                val errorMessage = getError(e)
                _dataStateFlow.value = PageDataState.Error(errorMessage)
            }
        }
    }
}
