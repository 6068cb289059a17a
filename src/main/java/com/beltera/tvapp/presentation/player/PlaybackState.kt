/*
 * Models the player states as one sealed hierarchy, so a when over it can be exhaustive. The base
 * class carries optional playback metadata and controls state. Playing, Paused, Seeking and
 * Skipping pass their own values up to it, while Buffering, PlayingStopped, SafeMode, Error and
 * the tiering dialog state leave both null.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.error.api.model.ErrorMessage
import com.beltera.messages.ui.MessageViewType
import com.beltera.tvapp.domain.playback.model.PlaybackMetadata
import com.beltera.tvapp.domain.playback.model.TvPlaybackControlsState
import com.beltera.tvapp.domain.player.model.Direction
import com.beltera.tvapp.domain.player.model.SeekSpeed

sealed class PlaybackState(val playbackMetadata: PlaybackMetadata? = null, val tvPlaybackControlsState: TvPlaybackControlsState? = null) {
    object Buffering : PlaybackState()

    data class Playing(val metadata: PlaybackMetadata?, val controlsState: TvPlaybackControlsState?) :
        PlaybackState(metadata, controlsState)

    data class Paused(val metadata: PlaybackMetadata?, val controlsState: TvPlaybackControlsState?) :
        PlaybackState(metadata, controlsState)

    object PlayingStopped : PlaybackState()

    data class Error(val errorMessage: ErrorMessage) : PlaybackState()

    object SafeMode : PlaybackState()

    /**
     * Holds the seek position in milliseconds with its direction, speed and acceleration flag, and
     * forwards its metadata and controls to the base class.
     */
    data class Seeking(
        val direction: Direction,
        val seekingPlaybackMetadata: PlaybackMetadata?,
        val speed: SeekSpeed,
        val positionMs: Long,
        val isAccelerating: Boolean,
        val seekingPlaybackControlState: TvPlaybackControlsState?,
    ) : PlaybackState(seekingPlaybackMetadata, seekingPlaybackControlState)

    data class Skipping(
        val direction: Direction,
        val seconds: Int,
        val metadataModel: PlaybackMetadata?,
        val controlsState: TvPlaybackControlsState?,
    ) : PlaybackState(metadataModel, controlsState)

    data class TieringLimitErrorPlaybackState(val messageViewType: MessageViewType.DialogFragment) : PlaybackState()
}
