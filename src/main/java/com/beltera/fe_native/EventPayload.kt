/*
 * Pairs the event name with its serialized field map after enum values are translated.
 */
package com.beltera.fe_native

data class EventPayload(
    val eventName: String,
    val payload: Map<String, Any>
)
