/*
 * Fetches the extra rails list in the background and replays the outcome to callers through a
 * one-slot shared flow. prefetchExtraRails starts the fetch on the IO dispatcher. getExtraRails
 * starts a fetch only if none has finished yet, then waits for the first replayed value and turns
 * a failure into an empty list.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingleOrNull

class GetExtraRailsUseCase
    @Inject
    constructor(
        @param:Named("IO")
        private val ioCoroutineDispatcher: CoroutineDispatcher,
    ) {
        private var isFetched = false
        private val _extraRailsFlow = MutableSharedFlow<Result<List<Rail>>>(replay = 1)

        fun prefetchExtraRails(railsApi: RailsApi) {
            val scope = CoroutineScope(ioCoroutineDispatcher)
            scope.launch {
                val result = runCatching { fetchExtraRails(railsApi) }
                _extraRailsFlow.emit(result)
                // The flag is set only after the emit, so a getExtraRails call made while a
                // prefetch is still running launches a second fetch.
                isFetched = true
            }
        }

        suspend fun getExtraRails(railsApi: RailsApi): List<Rail> {
            if (!isFetched) prefetchExtraRails(railsApi)
            return _extraRailsFlow.first().getOrNull() ?: emptyList()
        }

        private suspend fun fetchExtraRails(railsApi: RailsApi) =
            railsApi
                .getExtraRailsList(ExtraRailParams(false))
                .awaitSingleOrNull() ?: emptyList()
    }
