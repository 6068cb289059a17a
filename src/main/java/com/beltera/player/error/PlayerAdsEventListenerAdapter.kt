/*
 * Passes any Throwable through its own PlayerErrorAdapter, which classifies it for the given
 * listener.
 */
package com.beltera.player.error


internal class PlayerAdsEventListenerAdapter(playerErrorListener: PlayerErrorListener) {

    private val playerErrorAdapter = PlayerErrorAdapter(playerErrorListener)

    fun onPlayerError(error: Throwable) {
        playerErrorAdapter.onPlayerError(error)
    }
}
