/*
 * Holds a manifest's window start time and time-shift buffer depth, both in milliseconds.
 */
package com.beltera.playback.api.exoplayer

data class OriginManifestData(
  val windowStartTimeMs: Long,
  val timeShiftBufferDepthMs: Long)
