/*
 * Performs a single seek step at a fixed speed and signals when the position hits either end.
 * seekPosition below computes the target for both seek use cases.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.tvapp.domain.player.model.Direction
import com.beltera.tvapp.domain.player.model.SeekSpeed
import javax.inject.Inject

class DoRegularSeekUseCase @Inject constructor() {
    operator fun invoke(
        currentContentDuration: Long,
        currentPlaybackPosition: Long,
        direction: Direction,
        speed: SeekSpeed,
        seekTo: (Long) -> Unit,
        onEndContinuation: () -> Unit
    ) {
        val newPosition = seekPosition(currentContentDuration, currentPlaybackPosition, direction, speed)
        seekTo(newPosition)
        // A stop in mid-content gets no callback; the caller hears only about reaching 0 or the
        // duration.
        if (newPosition <= 0L || newPosition >= currentContentDuration) onEndContinuation()
    }
}

/**
 * Scales the duration by speed.ratio to get the step and clamps the result into
 * 0..contentDuration. For example, with duration 600000 and a ratio of 0.01 the step is 6000, so
 * 3000 backward gives -3000, which is clamped to 0. A negative duration makes coerceIn throw.
 */
internal fun seekPosition(contentDuration: Long, position: Long, direction: Direction, speed: SeekSpeed): Long {
    // At least 1, so short content or a tiny ratio still moves the position.
    val step = (contentDuration * speed.ratio).toLong().coerceAtLeast(1L)
    val newPosition = when (direction) {
        Direction.FORWARD -> position + step
        Direction.BACKWARD -> position - step
    }
    return newPosition.coerceIn(0L, contentDuration)
}
