/*
 * Converts the player's controls state into the state that the TV UI uses. Most fields are copied
 * directly from PlaybackControlsState. The label texts come from the translations repository.
 */
package com.beltera.tvapp.domain.playback.converter

import com.beltera.playback.api.PlaybackControlsState
import com.beltera.tvapp.data.playback.repository.PlayerControlsTranslationsRepository
import com.beltera.tvapp.domain.playback.model.TvPlaybackControlsState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvPlaybackControlsStateConverter @Inject constructor(
    private val playerControlsTranslationsRepository: PlayerControlsTranslationsRepository
) {

    /**
     * Convert the state data model from the player to the UI TV app module
     */
    fun convertPlaybackControlsStateToTv(
        playbackControlsState: PlaybackControlsState,
        liveIconText: String?,
        isLinear: Boolean
    ): TvPlaybackControlsState {
        // showPosition drives both showTimeStamp and showScrubBar, so the two always show or hide
        // together. A non-null liveIconText overrides the repository's live badge text. The
        // back-to-live label always comes from the repository.
        return TvPlaybackControlsState(
            showLiveLabel = playbackControlsState.showLiveTextIndicator,
            backToLive = playbackControlsState.isBackToLive,
            showTimeStamp = playbackControlsState.showPosition,
            liveButtonLabel = liveIconText ?: playerControlsTranslationsRepository.getLiveBadgeText(),
            showScrubBar = playbackControlsState.showPosition,
            isLinear = isLinear,
            hideControls = playbackControlsState.hideControls,
            backToLiveLabel = playerControlsTranslationsRepository.getBackToLiveText(),
        )
    }
}
