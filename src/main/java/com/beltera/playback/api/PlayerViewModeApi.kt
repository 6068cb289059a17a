/*
 * Single entry point for setting the player's current view mode.
 */
package com.beltera.playback.api

interface PlayerViewModeApi {

    fun setViewMode(playerViewMode: PlayerViewMode)
}
