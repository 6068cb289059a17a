/*
 * Player.Listener that sends each PlaybackException from the player to a PlayerErrorAdapter
 * created for this instance.
 */
package com.beltera.player.error

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

internal class PlayerEventListenerErrorAdapter(
    playerErrorListener: PlayerErrorListener,
) : Player.Listener {

    private val playerErrorAdapter = PlayerErrorAdapter(playerErrorListener)

    override fun onPlayerError(error: PlaybackException) {
        playerErrorAdapter.onPlayerError(error)
    }
}
