/*
 * Wraps filter ids and joins them with semicolons, so ids a and b become "a;b".
 */
package com.beltera.schedule.api.model

data class ScheduleFilter(
    val ids: List<String>,
) {
    fun joinToString(): String {
        return ids.joinToString(";")
    }

    /**
     * Empty ids yield null rather than an empty string.
     */
    fun joinToStringOrNull(): String? {
        return if (this.isEmpty()) {
            null
        } else {
            joinToString()
        }
    }

    fun isEmpty(): Boolean = ids.isEmpty()
    fun count(): Int = ids.size
}
