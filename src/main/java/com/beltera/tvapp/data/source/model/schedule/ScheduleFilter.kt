/*
 * Holds the ids a schedule filter selects.
 */
package com.beltera.tvapp.data.source.model.schedule

data class ScheduleFilter(val ids: List<String>) {
    /**
     * Joins with semicolons, so ids ["a","b"] give "a;b".
     */
    fun joinToString(): String = ids.joinToString(";")
    /**
     * Gives null, not an empty string, when there are no ids.
     */
    fun joinToStringOrNull(): String? = if (isEmpty()) null else joinToString()
    fun isEmpty() = ids.isEmpty()
    fun count() = ids.size
}
