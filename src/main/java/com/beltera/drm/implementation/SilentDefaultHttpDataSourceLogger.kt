/*
 * Forwards each HTTP data source error to the injected silent logger, one call per error, without
 * rethrowing or changing the throwable.
 */
package com.beltera.drm.implementation

import com.beltera.analytics.api.SilentLogger
import com.beltera.drm.api.DefaultHttpDataSourceLogger
import javax.inject.Inject

class SilentDefaultHttpDataSourceLogger @Inject constructor(private val silentLogger: SilentLogger) :
    DefaultHttpDataSourceLogger {
    override fun logError(error: Throwable) {
        silentLogger.logError(error)
    }
}
