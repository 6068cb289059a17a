/*
 * Callback pair for scrubbing start and stop, each given a position in milliseconds.
 */
package com.beltera.playback.api.exoplayer

interface OnScrubbingListener {
  fun onScrubbingStart(positionMs: Long)

  fun onScrubbingStopped(positionMs: Long)
}
