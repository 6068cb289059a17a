/*
 * Holds an event's name, used as the payload's event name, plus flags passed on to listeners.
 */
package com.beltera.fe_native

data class EventMeta(
    val name: String,
    val firebase: Boolean,
    val segment: Boolean,
    val deprecated: Boolean,
)
