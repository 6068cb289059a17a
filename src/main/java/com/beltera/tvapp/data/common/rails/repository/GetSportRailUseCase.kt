/*
 * Loads one preloaded rail, converts it to a RailResponse and keeps the outcome in a one-slot
 * replaying shared flow. getSportRail starts the background fetch only if no prefetch has begun,
 * then waits for the replayed result.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.tvapp.data.common.rails.converter.RailDetailsConverter
import com.beltera.tvapp.data.source.model.rails.RailResponse
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class GetSportRailUseCase
    @Inject
    constructor(
        private val railDetailsConverter: RailDetailsConverter,
        @param:Named("IO")
        private val ioCoroutineDispatcher: CoroutineDispatcher,
    ) {
        private var isPreFetched = false
        private val _sportRailFlow = MutableSharedFlow<Result<RailResponse>>(replay = 1)

        fun prefetchSportRail(railsApi: RailsApi) {
            // Set before launching, so a getSportRail call made during the fetch waits on the flow
            // instead of starting another fetch.
            isPreFetched = true
            CoroutineScope(ioCoroutineDispatcher).launch {
                val result = runCatching { fetchSportRail(railsApi) }
                // A failed result stays replayed, so every later getSportRail call fetches
                // directly and never updates the flow.
                _sportRailFlow.emit(result)
            }
        }

        suspend fun getSportRail(railsApi: RailsApi): RailResponse {
            if (!isPreFetched) {
                prefetchSportRail(railsApi)
                // On this first-call path a failure is rethrown, not retried.
                return _sportRailFlow.first().getOrThrow()
            }
            // A failed prefetch is retried with a direct fetch
            val response = _sportRailFlow.first().getOrNull()
            return response ?: fetchSportRail(railsApi)
        }

        private suspend fun fetchSportRail(railsApi: RailsApi) =
            railsApi
                .getSingleRail(PreloadedRailId(0, "Sport"))
                .await()
                .let { railDetailsConverter.convertRailDetailsToRailResponse(it) }
    }
