/*
 * Each collector gets a cold flow that reads both lambdas, emits the pair, waits one second and
 * repeats.
 */
package com.beltera.tvapp.domain.playback.usecase

import com.beltera.tvapp.domain.playback.model.PlaybackTimerData

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScheduleRefreshPlaybackTimerDataUseCase @Inject constructor() {

    operator fun invoke(
        getCurrentPosition: () -> Long,
        getDuration: () -> Long
    ): Flow<PlaybackTimerData> = flow {
        // The loop never ends by itself; it stops only when the collecting coroutine is cancelled,
        // which delay detects.
        while (true) {
            emit(PlaybackTimerData(getCurrentPosition(), getDuration()))
            // Poll the providers again after a fixed interval.
            delay(UPDATES_PLAYBACK_TIMER_DELAY)
        }
    }

    companion object {
        private const val UPDATES_PLAYBACK_TIMER_DELAY = 1000L
    }
}
