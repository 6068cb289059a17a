/*
 * Callback pair for fast-forward and rewind actions, neither taking any arguments.
 */
package com.beltera.playback.api.exoplayer

interface OnSeekListener {
  fun onFastForward()

  fun onRewind()
}
