/*
 * Loads the rails of a home page and publishes the outcome as a state stream. fetchData first sets
 * Loading. On the IO dispatcher it then fetches domain rails for the given config, drops rails
 * with repeated ids, builds page data with the tile mapper context, and emits Ready or Error.
 * Observers read dataStateFlow, and only this class can write the mutable flow behind it.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.home

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.PageDataState
import com.beltera.tvapp.presentation.homeofsport.usecase.FetchPageDataUseCase
import com.beltera.tvapp.presentation.homeofsport.usecase.GetHomePageDomainRailsUseCase
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomePageViewModel @Inject constructor(
    private val getDomainRails: GetHomePageDomainRailsUseCase,
    private val getError: GetErrorUseCase,
    private val getPageData: FetchPageDataUseCase,
    @Named("IO")
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Stays Idle until fetchData first runs.
     */
    private val _dataStateFlow = MutableStateFlow<PageDataState<PageData>>(PageDataState.Idle)
    val dataStateFlow: StateFlow<PageDataState<PageData>> = _dataStateFlow.asStateFlow()


    suspend fun fetchData(
        tileMapperContext: TileMapper.Context,
        config: HosPageSelectorItem.DataFetchingConfig.Rails,
    ) {
        _dataStateFlow.value = PageDataState.Loading
        withContext(ioDispatcher) {
            try {
                // distinctBy keeps the first rail for each id, so rails with ids a, b, a become a,
                // b.
                val rails = getDomainRails(config = config).distinctBy { it.id }
                val pageData = getPageData(
                    domainRails = rails,
                    tileMapperContext = tileMapperContext,
                )
                _dataStateFlow.value = PageDataState.Ready(data = pageData)
            } catch (error: Throwable) {
                // Any throwable from either use case ends as an Error state carrying the message
                // getError makes for it.
                _dataStateFlow.value = PageDataState.Error(errorMessage = getError(throwable = error))
            }
        }
    }
}
