/*
 * Declares logging of throwables, named events with optional extra data, and error messages, plus
 * a reload of user details.
 */
package com.beltera.analytics.api

import com.beltera.error.api.model.ErrorMessage

interface SilentLogger {
    fun logError(error: Throwable?)
    fun logEvent(event: String, additionalData: String? = null)
    fun reloadUserDetails()
    fun logErrorMessage(errorMessage: ErrorMessage)
}
