/*
 * Runs the home-rails preload that matches the tier on the repository, starting it in the given
 * scope and suspending until it finishes.
 */
package com.beltera.tvapp.data.common.rails.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RailsRemoteRepositoryPrefetchSportRailClosure(
    private val isFreemiumTier: Boolean,
    private val repository: RailsRemoteRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only one of the two loads runs per call, and an error thrown inside it is rethrown by
        // await.
        if (isFreemiumTier) {
            val freemiumPreloadHomeDeferred = scope.async {
                with(repository) { repository.loadFreemiumPreloadHomeRailsIfNeeded() }
            }
            freemiumPreloadHomeDeferred.await()
        } else {
            val preloadHomeDeferred = scope.async {
                with(repository) { repository.loadPreloadHomeRailsIfNeeded() }
            }
            preloadHomeDeferred.await()
        }
    }
}
