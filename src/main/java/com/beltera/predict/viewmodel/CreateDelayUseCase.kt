/*
 * Runs a callback on the IO dispatcher, waiting first only when the environment reports a TV
 * device; on other devices the callback starts right away. Every call cancels the previous
 * countdown, so only the latest job is kept in countdownJob.
 */
package com.beltera.predict.viewmodel

import com.beltera.environment.api.EnvironmentApi
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CreateDelayUseCase @Inject constructor(
    @Named("IO") private val ioContext: CoroutineDispatcher,
    private val environmentApi: EnvironmentApi,
) {
    var countdownJob: Job? = null
        private set

    operator fun invoke(delay: Long = DEFAULT_DELAY, onDone: suspend CoroutineScope.() -> Unit) {
        stop()
        // A new scope is created on each call, so only stop() or the next invoke cancels the job.
        countdownJob = CoroutineScope(ioContext).launch {
            // The delay only applies on TV devices
            if (environmentApi.isTv()) {
                delay(delay)
            }
            // On non-TV devices no suspending delay runs, so this check is what skips onDone after
            // a cancellation.
            if (isActive) {
                onDone()
            }
        }
    }

    fun stop() {
        countdownJob?.cancel()
    }

    companion object {
        /**
         * Three seconds, in milliseconds.
         */
        private const val DEFAULT_DELAY = 3000L
    }
}
