/*
 * Builds the media-session action bitmask from the player's controls state.
 */
package com.beltera.player.mediasession

import android.support.v4.media.session.PlaybackStateCompat
import com.beltera.playback.api.PlaybackControlsState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerControlsStateConverter @Inject constructor() {

    /**
     * ACTION_PLAY is always set, so the mask is never zero; enabled pausing adds play-pause and
     * pause. For example, pausing off, rewind shown and forward hidden gives ACTION_PLAY or
     * ACTION_REWIND.
     */
    fun convertToSessionAvailableActions(controlStateAction: PlaybackControlsState): Long {
        var actions = if (controlStateAction.pausingEnabled) PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE else PlaybackStateCompat.ACTION_PLAY
        if (controlStateAction.showRewindButton) {
            actions = actions or PlaybackStateCompat.ACTION_REWIND
        }
        if (controlStateAction.showForwardButton) {
            actions = actions or PlaybackStateCompat.ACTION_FAST_FORWARD
        }
        return actions
    }

}
