/*
 * Holds playback position, buffered duration and bandwidth estimate, all as Double values.
 */
package com.beltera.android.exoplayer2.heuristic

class Metrics(private val playbackPosition: Double,
              val bufferedDuration: Double,
              val bandwidthEstimate: Double)
