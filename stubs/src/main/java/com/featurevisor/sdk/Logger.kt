// Stand-in for the Featurevisor Kotlin SDK's logger (no registry serves the SDK): hands each message of an
// enabled level to the handler.
package com.featurevisor.sdk

typealias LogHandler = (level: Logger.LogLevel, message: String, details: Map<String, Any?>?) -> Unit

class Logger(private val levels: List<LogLevel>, private val handle: LogHandler) {

    enum class LogLevel { ERROR, WARN, INFO, DEBUG }

    fun debug(message: String, details: Map<String, Any?>? = null) = log(LogLevel.DEBUG, message, details)

    fun info(message: String, details: Map<String, Any?>? = null) = log(LogLevel.INFO, message, details)

    fun warn(message: String, details: Map<String, Any?>? = null) = log(LogLevel.WARN, message, details)

    fun error(message: String, details: Map<String, Any?>? = null) = log(LogLevel.ERROR, message, details)

    private fun log(level: LogLevel, message: String, details: Map<String, Any?>?) {
        if (level in levels) handle(level, message, details)
    }

    companion object {
        fun createLogger(
            levels: List<LogLevel> = listOf(LogLevel.ERROR, LogLevel.WARN),
            handler: LogHandler = { level, message, details -> println("[Featurevisor] $level: $message ${details.orEmpty()}") },
        ) = Logger(levels, handler)
    }
}
