/*
 * Keeps the fighter details screen's load state in a StateFlow that starts Idle and is driven by
 * fetchData. Each fetch sets Loading, then on the IO dispatcher finds the banner by id, maps it
 * and publishes Ready. A missing banner, a malformed model or any other throwable is logged and
 * published as Error, carrying the ErrorMessage from GetErrorUseCase. The last state stays until
 * the next fetch.
 */
package com.beltera.tvapp.presentation.fighterdetails

import com.beltera.analytics.api.SilentLogger
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class FighterDetailsViewModel @Inject constructor(
    private val getDomainCompetitorBanner: GetDomainCompetitorBannerUseCase,
    private val competitorDomainToPresentationMapper: CompetitorDomainToPresentationMapper,
    private val silentLogger: SilentLogger,
    private val getError: GetErrorUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) {

    private val _dataStateFlow = MutableStateFlow<DataState>(DataState.Idle)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()

    suspend fun fetchData(competitorId: String) {

        // Loading is set before switching dispatchers, so collectors see it at once.
        _dataStateFlow.value = DataState.Loading
        withContext(ioDispatcher) {
            try {
                val domainCompetitorBanner = getDomainCompetitorBanner(competitorId)
                    ?: throw IllegalStateException("No data for competitorId=$competitorId ")

                // `with(...)` brings the mapper's member extension into scope. A null result means
                // a required field was missing.
                val data = with(competitorDomainToPresentationMapper) {
                    domainCompetitorBanner.toFighterDetailsData()
                } ?: throw IllegalStateException("Domain model for competitor details is malformed")

                _dataStateFlow.value = DataState.Ready(data)
            } catch (ex: Throwable) {
                silentLogger.logError(ex)
                _dataStateFlow.value = DataState.Error(getError(ex))
            }
        }
    }

    sealed interface DataState {
        object Idle : DataState

        object Loading : DataState

        data class Ready(val data: FighterDetailsData) : DataState

        data class Error(val errorMessage: ErrorMessage) : DataState
    }
}
