/*
 * Identifies the current event; isEmpty is true when either field is an empty string.
 */
package com.beltera.dtt

data class DttEventData(
    val eventId: String,
    val title: String
) {
    fun isEmpty(): Boolean = eventId.isEmpty() || title.isEmpty()
}
