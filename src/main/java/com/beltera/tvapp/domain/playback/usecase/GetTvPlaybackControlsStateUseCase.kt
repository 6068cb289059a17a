/*
 * Maps the playback library's controls state, an optional live label and a linear flag into the
 * TV-specific controls state.
 */
package com.beltera.tvapp.domain.playback.usecase

import com.beltera.playback.api.PlaybackControlsState
import com.beltera.tvapp.domain.playback.converter.TvPlaybackControlsStateConverter
import com.beltera.tvapp.domain.playback.model.TvPlaybackControlsState

import javax.inject.Inject

class GetTvPlaybackControlsStateUseCase @Inject constructor(
    private val converter: TvPlaybackControlsStateConverter
) {
    /**
     * Adds no logic of its own; all three arguments go straight to the converter.
     */
    operator fun invoke(
        playbackControlsState: PlaybackControlsState,
        liveLabel: String?,
        isLinear: Boolean
    ): TvPlaybackControlsState =
        converter.convertPlaybackControlsStateToTv(playbackControlsState, liveLabel, isLinear)
}
