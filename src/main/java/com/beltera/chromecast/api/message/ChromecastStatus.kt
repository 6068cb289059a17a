/*
 * Maps each status string from the receiver to a constant, with UNKNOWN as the fallback for
 * anything unrecognised.
 */
package com.beltera.chromecast.api.message

/**
 * States of the cast receiver; value is the string the receiver sends for each.
 */
enum class ChromecastStatus(val value: String) {
    CONNECTED("Connected"),
    DISCONNECTED("Disconnected"),
    DISCONNECT("Disconnect"),
    BUFFERING("Buffering"),
    PLAYING("Playing"),
    PAUSED("Paused"),
    VOID("Void"),
    ENDED("Ended"),
    TIME_UPDATE("TimeUpdate"),
    SESSION_STARTED("SessionStarted"),
    SESSION_INITIALIZED("SessionInitialized"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matching ignores case, so "playing" and "PLAYING" both give PLAYING. A string that
         * matches no entry gives UNKNOWN instead of throwing as valueOf would.
         */
        fun getForValue(value: String): ChromecastStatus =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
