/*
 * Performs one step of a seek that speeds up as it runs. It seeks to the target from seekPosition,
 * then either stops at an end or hands the caller the values for the next step.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.tvapp.domain.player.model.Direction
import com.beltera.tvapp.domain.player.model.SeekSpeed
import javax.inject.Inject

class DoAcceleratingSeekUseCase @Inject constructor() {
    operator fun invoke(
        currentContentDuration: Long,
        currentPlaybackPosition: Long,
        direction: Direction,
        speed: SeekSpeed,
        seekTo: (Long) -> Unit,
        onEndContinuation: () -> Unit,
        newSpeedAndDirectionContinuation: (Long, Direction, SeekSpeed) -> Unit
    ) {
        val newPosition = seekPosition(currentContentDuration, currentPlaybackPosition, direction, speed)
        seekTo(newPosition)
        // Reaching 0 or the content end calls onEndContinuation, because seekPosition clamps into
        // that range and no further step can move past it.
        if (newPosition <= 0L || newPosition >= currentContentDuration) {
            onEndContinuation()
        } else {
            // The caller gets the new position, the same direction and speed.increase() to use for
            // the next step.
            newSpeedAndDirectionContinuation(newPosition, direction, speed.increase())
        }
    }
}
