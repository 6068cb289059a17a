/*
 * Jumps the playback position a fixed number of seconds in a direction and passes the clamped
 * target to the caller.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.tvapp.domain.player.model.Direction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DoSkipUseCase @Inject constructor() {
    operator fun invoke(
        currentContentDuration: Long,
        currentPlaybackPosition: Long,
        skipToSeconds: Int,
        direction: Direction,
        actionContinuation: (Long) -> Unit
    ) {
        // Converts seconds to milliseconds, e.g. 10 becomes 10000, so positions and durations here
        // are in milliseconds.
        val skipMs = TimeUnit.SECONDS.toMillis(skipToSeconds.toLong())
        val newPosition = when (direction) {
            Direction.FORWARD -> currentPlaybackPosition + skipMs
            Direction.BACKWARD -> currentPlaybackPosition - skipMs
        }
        // Clamped into 0..duration, so 5000 minus 10000 gives 0. There is no separate end
        // callback, and a negative duration would make coerceIn throw.
        actionContinuation(newPosition.coerceIn(0L, currentContentDuration))
    }
}
