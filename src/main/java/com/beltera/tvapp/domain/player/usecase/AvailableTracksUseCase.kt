/*
 * Exposes the track selector's stream of available tracks as a Kotlin Flow.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.trackselector.AvailableTracks
import com.beltera.trackselector.TrackSelectorApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject

class AvailableTracksUseCase @Inject constructor(
    private val trackSelectorApi: TrackSelectorApi
) {
    /**
     * asFlow adapts the reactive-streams publisher, and each collection subscribes to it again.
     */
    operator fun invoke(): Flow<AvailableTracks> = trackSelectorApi.observePlayerTracks().asFlow()
}
