/*
 * Single-method callback reporting a new playback controls visibility as an Int.
 */
package com.beltera.playback.api.exoplayer

interface OnPlaybackControlsStateListener {
  fun onControlsVisibilityChange(visibility: Int)
}
