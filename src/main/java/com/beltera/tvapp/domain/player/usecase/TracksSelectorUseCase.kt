/*
 * Forwards the user's chosen tracks to the track selector service.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.trackselector.TrackSelectionResult
import com.beltera.trackselector.TrackSelectorApi
import javax.inject.Inject

class TracksSelectorUseCase @Inject constructor(
    private val trackSelectorApi: TrackSelectorApi
) {
    /**
     * Returns whatever setTrackSelectionResult returns, adding no handling of its own.
     */
    operator fun invoke(trackSelectionResult: TrackSelectionResult) = trackSelectorApi.setTrackSelectionResult(trackSelectionResult)
}
