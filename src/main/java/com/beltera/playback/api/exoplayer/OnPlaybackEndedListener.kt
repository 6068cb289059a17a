/*
 * Single-method callback with no arguments that signals playback has ended.
 */
package com.beltera.playback.api.exoplayer

interface OnPlaybackEndedListener {
  fun onPlaybackEnded()
}
