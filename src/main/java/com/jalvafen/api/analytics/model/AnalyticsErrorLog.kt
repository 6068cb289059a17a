/*
 * Carries an error's exception text and message, both optional and mutable.
 */
package com.jalvafen.api.analytics.model

data class AnalyticsErrorLog(
    @JvmField var exception: String? = null,
    @JvmField var message: String? = null
)
