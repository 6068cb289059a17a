/*
 * Tests that PlayerControlsStateConverter turns a PlaybackControlsState into the media session's
 * action bit mask. Each allowed action is a PlaybackStateCompat flag, combined with or.
 */
package com.beltera.player.mediasession

import android.support.v4.media.session.PlaybackStateCompat.ACTION_FAST_FORWARD
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_REWIND
import com.beltera.playback.api.PlaybackControlsState
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerControlsStateConverterTest {

    private val converter = PlayerControlsStateConverter()

    @Test
    fun `media session actions follow the controls of each playback mode`() {
        // VOD allows every action tested, LIVE drops fast forward, and LIVE_24_ON_7 leaves only
        // play.
        assertEquals(
            ACTION_PLAY_PAUSE or ACTION_PLAY or ACTION_PAUSE or ACTION_REWIND or ACTION_FAST_FORWARD,
            converter.convertToSessionAvailableActions(PlaybackControlsState.VOD)
        )
        assertEquals(
            ACTION_PLAY_PAUSE or ACTION_PLAY or ACTION_PAUSE or ACTION_REWIND,
            converter.convertToSessionAvailableActions(PlaybackControlsState.LIVE)
        )
        assertEquals(ACTION_PLAY, converter.convertToSessionAvailableActions(PlaybackControlsState.LIVE_24_ON_7))
        // Copying IDLE with the forward button shown gives play plus fast forward. The mask
        // follows the state's flags, not only its named presets.
        assertEquals(
            ACTION_PLAY or ACTION_FAST_FORWARD,
            converter.convertToSessionAvailableActions(PlaybackControlsState.IDLE.copy(showForwardButton = true))
        )
    }
}
