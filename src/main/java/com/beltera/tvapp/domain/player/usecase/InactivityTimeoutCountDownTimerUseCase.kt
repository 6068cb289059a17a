/*
 * Counts down once per second as a cold Flow, so each collector runs its own countdown.
 */
package com.beltera.tvapp.domain.player.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class InactivityTimeoutCountDownTimerUseCase @Inject constructor() {
    operator fun invoke(totalTimerInSeconds: Int): Flow<Int> = flow {
        // Emits from totalTimerInSeconds down to 0 inclusive, e.g. 3 gives 3, 2, 1, 0 over three
        // seconds. A negative total emits nothing.
        for (secondsLeft in totalTimerInSeconds downTo 0) {
            emit(secondsLeft)
            // There is no delay after 0, so the flow completes right after the last value.
            if (secondsLeft > 0) delay(1000L)
        }
    }
}
