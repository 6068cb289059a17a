/*
 * Holds one analytics event as a name plus raw parameters and classifies it by name. Two events
 * are equal when both the name and the parameter map are equal, and the hash code is built from
 * the same two fields, so events behave consistently as map keys or set members.
 */
package com.beltera.mobile.analytics.model

class MobileEvent(val name: String, override val rawParameters: Map<String, Any?>) : Parametrized {

    /**
     * Event names that count as log events: isLogEvent is true only for an exact, case-sensitive
     * match against one of these two names.
     */
    val logEvents: Set<String> = setOf(
        "key_moments",
        "pubby_socket"
    )

    val isLogEvent: Boolean
        get() = logEvents.contains(name)

    val isScreenViewEvent: Boolean
        get() = name == "screen_view"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MobileEvent) {
            return false
        }

        if (name != other.name) {
            return false
        }
        if (rawParameters != other.rawParameters) {
            return false
        }

        return true
    }

    /**
     * Combines the name hash with the parameter map hash using the usual multiply-by-31 step,
     * matching the fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rawParameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileEvent(name=$name, rawParameters=${rawParameters})"
    }

    companion object
}
