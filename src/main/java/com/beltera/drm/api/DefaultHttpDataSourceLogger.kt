/*
 * Declares one callback that takes a Throwable to be logged.
 */
package com.beltera.drm.api

interface DefaultHttpDataSourceLogger {
    fun logError(error: Throwable)
}
