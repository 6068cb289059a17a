/*
 * Loads every preloaded rail id concurrently in the given scope, converts each loaded rail to a
 * RailResponse, and returns only those that loaded and pass isRailValid, keeping the input order.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.tvapp.data.source.model.rails.RailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx3.await

internal class RailsRemoteRepositoryGetRailResponsesListClosure2(
    private val preloadedRailsIds: List<PreloadedRailId>,
    private val repository: RailsRemoteRepository
) : suspend (CoroutineScope) -> List<RailResponse> {
    /**
     * Every async starts before awaitAll, so the requests run in parallel; an empty id list gives
     * an empty result.
     */
    override suspend fun invoke(scope: CoroutineScope): List<RailResponse> =
        preloadedRailsIds
            .map { id ->
                scope.async {
                    // A rail that fails to load is logged and skipped
                    try {
                        // await suspends on the Rx source from getSingleRail, and a conversion
                        // error falls into the same catch.
                        repository.railsApi.getSingleRail(id).await()
                            .let { repository.railDetailsConverter.convertRailDetailsToRailResponse(it) }
                    } catch (e: Throwable) {
                        repository.silentLogger.logError(e)
                        null
                    }
                }
            }
            .awaitAll()
            .filterNotNull()
            .filter { repository.isRailValid(it) }
}
