/*
 * Passes a throwable to the silent logger. The error is only logged here and is not rethrown.
 */
package com.beltera.tvapp.domain.error.service

import com.beltera.analytics.api.SilentLogger

import javax.inject.Inject

class SilentlyLogErrorUseCase @Inject constructor(
    private val silentLogger: SilentLogger
) {
    operator fun invoke(error: Throwable) {
        silentLogger.logError(error)
    }
}
