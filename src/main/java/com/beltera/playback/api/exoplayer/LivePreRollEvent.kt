/*
 * Lists four live pre-roll ad events: started, closed, ended and tapped.
 */
package com.beltera.playback.api.exoplayer

enum class LivePreRollEvent {
  STARTED,
  CLOSED,
  ENDED,
  TAPPED
}
