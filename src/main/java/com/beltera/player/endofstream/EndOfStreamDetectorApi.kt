/*
 * Contract for a detector that supplies a player listener, takes an end-of-stream callback and can
 * be disposed.
 */
package com.beltera.player.endofstream

import com.google.android.exoplayer2.Player

interface EndOfStreamDetectorApi {
    fun getPlayerListener(): Player.Listener?

    fun dispose()

    fun setEndOfStreamListener(endOfStreamListener: EndOfStreamDetectorService.EndOfStreamListener)
}
