/*
 * Supplies default answers by reading ExoPlayer directly, so implementations override only what
 * differs; these defaults ignore the specification.
 */
package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.ExoPlayer

interface ProgressCalculatorDelegate {
    fun getCurrentPosition(spec: StreamSpecification, player: ExoPlayer): Long = player.currentPosition

    fun getDuration(spec: StreamSpecification, player: ExoPlayer): Long = player.duration

    fun getBufferedPosition(spec: StreamSpecification, player: ExoPlayer): Long = player.bufferedPosition

    fun getBufferedDuration(spec: StreamSpecification, player: ExoPlayer): Long = player.totalBufferedDuration

    /**
     * By default a seek goes straight to the scrubbed position, and the offset delta below is
     * zero.
     */
    fun getSeekToInstruction(spec: StreamSpecification, player: ExoPlayer, scrubPositionMs: Long): SeekToInstruction =
        SeekToInstruction.JustSeek(scrubPositionMs)

    fun getStreamOffsetDelta(spec: StreamSpecification, player: ExoPlayer): Long = 0L
}
