/*
 * Publishes the loading of a competitor's rails as a state flow that starts at Idle and changes
 * only through fetchData. fetchData first sets Loading, then on the IO dispatcher fetches the
 * domain rails, maps them to tile rails and sets Ready. If either step throws, it turns the
 * throwable into an ErrorMessage and sets Error.
 */
package com.beltera.tvapp.presentation.fighterprofile

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@Suppress("CheckInternal")
class FighterRailsViewModel @Inject constructor(
    private val getDomainRails: GetFighterDomainRailsUseCase,
    private val createData: CreateFighterRailsDataUseCase,
    private val getError: GetErrorUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Ready carries the mapped rails, and Error carries the message that the error use case built
     * from the caught throwable.
     */
    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: List<RailOfTiles>) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }

    private val _dataStateFlow = MutableStateFlow<DataState>(DataState.Idle)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()

    suspend fun fetchData(competitorId: String, tileMapperContext: TileMapper.Context) {
        _dataStateFlow.value = DataState.Loading
        withContext(ioDispatcher) {
            try {
                val domainRails = getDomainRails(competitorId)
                val data = createData(domainRails, tileMapperContext)
                _dataStateFlow.value = DataState.Ready(data)
            } catch (e: Throwable) {
                val error = getError(e)
                _dataStateFlow.value = DataState.Error(error)
            }
        }
    }
}
