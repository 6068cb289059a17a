/*
 * Unchecked exception carrying only an optional message and no cause.
 */
package com.beltera.playback.analytics.api.exception

class MetricsException(message: String?) : RuntimeException(message)
