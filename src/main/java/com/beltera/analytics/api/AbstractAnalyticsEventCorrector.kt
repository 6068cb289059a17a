/*
 * Trims analytics event names, parameter names and string parameter values to limits that a
 * subclass supplies. Each overflow is logged through the silent logger as an
 * IllegalStateException, and the shortened value is returned instead of failing.
 * correctEventParams corrects the name and value of every entry, then keeps at most maxParamCount
 * of them.
 */
package com.beltera.analytics.api

abstract class AbstractAnalyticsEventCorrector(private val silentLogger: SilentLogger) :
    AnalyticsEventCorrector {

    abstract val analyticsServiceName: String
    abstract val maxEventNameLength: Int
    abstract val maxParamValueLength: Int
    abstract val maxParamNameLength: Int
    abstract val maxParamCount: Int

    override fun correctEventName(name: String): String =
        if (name.length > maxEventNameLength) {
            val message = "$analyticsServiceName event $name name is too long. Valid length up to " +
                    "$maxEventNameLength actual ${name.length}"
            logError(IllegalStateException(message))

            // Example: with maxEventNameLength 5, "screen_view" becomes "scree".
            name.take(maxEventNameLength)
        } else {
            name
        }

    override fun correctEventParams(eventName: String, params: Map<String, Any?>): Map<String, Any?> {
        // Too many parameters is only logged here; the surplus entries are dropped by take below.
        if (params.size > maxParamCount) {
            val message = "Firebase event $eventName with too many parameters. Valid parameter count up to " +
                    "$maxParamCount should be associated with event actual count ${params.keys.size}"
            logError(IllegalStateException(message))
        }

        // Entries are kept in the map's iteration order, so that order decides which ones survive
        // the cut. If two long names trim to the same prefix, toMap keeps the later pair, which
        // can leave fewer entries than maxParamCount.
        return params.map {
            correctParamName(eventName, it.key) to correctParamValue(eventName, it.value)
        }
            .take(maxParamCount)
            .toMap()
    }

    /**
     * Open, so a subclass can override how overflow errors are reported.
     */
    open fun logError(exception: Exception) {
        silentLogger.logError(exception)
    }

    override fun correctParamValue(eventName: String, paramValue: String): String =
        if (paramValue.length > maxParamValueLength) {
            val message = "Firebase event $eventName parameter value $paramValue is too long. " +
                    "Actual length: ${paramValue.length}"
            logError(IllegalStateException(message))
            paramValue.take(maxParamValueLength)
        } else {
            paramValue
        }

    private fun correctParamName(eventName: String, paramName: String): String =
        if (paramName.length > maxParamNameLength) {
            val message = "Firebase event $eventName parameter $paramName name is too long. " +
                    "Actual length: ${paramName.length}"
            logError(IllegalStateException(message))
            paramName.take(maxParamNameLength)
        } else {
            paramName
        }

    /**
     * Only String values are trimmed; numbers, booleans, null and any other type pass through
     * unchanged.
     */
    private fun correctParamValue(eventName: String, paramValue: Any?): Any? =
        if (paramValue is String) {
            correctParamValue(eventName, paramValue)
        } else {
            paramValue
        }
}
