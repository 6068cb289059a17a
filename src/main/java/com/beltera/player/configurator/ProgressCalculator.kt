/*
 * Declares the timing queries a player needs for a stream: current and buffered position,
 * duration, buffered duration, a seek instruction, live-range membership and a stream offset
 * delta. Each query takes both the specification and the player.
 */
package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.ExoPlayer

interface ProgressCalculator {
    fun getCurrentPosition(spec: StreamSpecification, player: ExoPlayer): Long
    fun getDuration(spec: StreamSpecification, player: ExoPlayer): Long
    fun getBufferedPosition(spec: StreamSpecification, player: ExoPlayer): Long
    fun getBufferedDuration(spec: StreamSpecification, player: ExoPlayer): Long
    fun getSeekToInstruction(spec: StreamSpecification, player: ExoPlayer, positionMs: Long): SeekToInstruction
    fun isInLiveRange(spec: StreamSpecification, player: ExoPlayer): Boolean
    fun getStreamOffsetDelta(spec: StreamSpecification, player: ExoPlayer): Long
}
