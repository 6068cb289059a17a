package com.beltera.tvapp.presentation.homeofsport.pages.railpage

import androidx.annotation.VisibleForTesting

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.common.domain.HosPageSelectorItem.Type
import com.beltera.common.domain.HosPageSelectorItem.Type.FIGHTERS
import com.beltera.common.domain.HosPageSelectorItem.Type.SCHEDULE
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.PageDataState
import com.beltera.tvapp.presentation.homeofsport.usecase.FetchPageDataUseCase
import com.beltera.tvapp.presentation.homeofsport.usecase.GetDomainRailByRailIdUseCase
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RailPageViewModel @Inject constructor(
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    private val getDomainRailById: GetDomainRailByRailIdUseCase,
    private val getError: GetErrorUseCase,
    private val getPageData: FetchPageDataUseCase,
) {

    /**
     * HOW IT WORKS?
     * Fetching data stream is as simple as possible. You call [fetchData] method that eventually
     * will deliver PageDataState to [dataStateFlow] object. First it will emit Idle, if there is
     * state change to known value the following states will be emitted: Loading, Ready or Error.
     * And that would be the last state in the stream.
     */
    private val _dataStateFlow: MutableStateFlow<PageDataState<PageData>> =
        MutableStateFlow(PageDataState.Idle)

    val dataStateFlow: StateFlow<PageDataState<PageData>> = _dataStateFlow.asStateFlow()

    suspend fun fetchData(
        config: HosPageSelectorItem.DataFetchingConfig.Rail,
        tileMapperContext: TileMapper.Context,
    ) {
        // Loading is set on the caller's context before switching, so collectors see it before any
        // IO work starts.
        _dataStateFlow.value = PageDataState.Loading
        withContext(ioDispatcher) {
            // Any Throwable, including cancellation, is mapped through getError into an Error
            // state, which becomes the final state.
            _dataStateFlow.value = try {
                // Duplicate rail ids are dropped, keeping the first, since chunk ids are derived
                // from the rail id.
                val originalRails = getDomainRailById(config).distinctBy { it.id }
                val finalRails = if (originalRails.isNotEmpty()) {
                    // Only the first rail is used and split; any further rails are discarded.
                    splitRailIntoChunks(originalRails.first(), config.type)
                } else {
                    originalRails
                }
                val data = getPageData(domainRails = finalRails, tileMapperContext = tileMapperContext)
                PageDataState.Ready(data)
            } catch (e: Throwable) {
                val errorData = getError(e)
                PageDataState.Error(errorData)
            }
        }
    }

    /*
        This method splits the whole rail into multiple chunks. The size of each chunk is set depending
        on the type of rail.
    */
    @VisibleForTesting
    fun splitRailIntoChunks(
        originalRail: RailOfTiles,
        type: Type?,
    ): List<RailOfTiles> {
        // Example: 11 tiles of FIGHTERS type give chunks of 5, 5 and 1 with ids "r_0", "r_1",
        // "r_2"; a null type uses 4.
        return originalRail.tiles
            .chunked(if (type != null) simultaneousNumberOfTiles(type) else 4)
            .mapIndexed { index, tiles ->
                originalRail.copy(
                    id = "${originalRail.id}_$index",
                    title = originalRail.title.takeIf { showTitle(index, type) }.orEmpty(),
                    tiles = tiles,
                )
            }
    }

    /**
     * FIGHTERS and SCHEDULE chunks never show a title, even the first one.
     */
    private fun showTitle(index: Int, type: Type?) =
        index == 0 && type != FIGHTERS && type != SCHEDULE

    /**
     * Chunk size is how many tiles a row shows at once; SCHEDULE puts each tile on its own row.
     */
    private fun simultaneousNumberOfTiles(
        type: Type,
    ) = when (type) {
        FIGHTERS -> 5
        SCHEDULE -> 1
        else -> 4
    }
}
