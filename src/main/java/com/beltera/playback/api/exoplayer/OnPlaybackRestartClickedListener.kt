/*
 * Single-method callback with no arguments that signals restart was clicked.
 */
package com.beltera.playback.api.exoplayer

interface OnPlaybackRestartClickedListener {
  fun onRestartClicked()
}
