/*
 * Callback that reports a new visibility value for the player controls view.
 */
package com.beltera.playback.api.exoplayer

interface PlayerControlsViewStateListener {

    fun onStateChange(visibility: Int)

}
