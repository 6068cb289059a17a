package com.beltera.fe_native

/**
 * Describes an event; passed unchanged to every listener.
 */
data class EventMeta(
    val eventName: String,
    val isDocumentIdEnabled: Boolean,
    private val isEventTimestampEnabled: Boolean,
    val isVisitorIdEnabled: Boolean,
)
