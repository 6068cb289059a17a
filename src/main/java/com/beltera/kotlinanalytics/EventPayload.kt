/*
 * Pairs an event name with its payload map; triggerEvent hands it to each listener.
 */
package com.beltera.kotlinanalytics

data class EventPayload(
    val eventName: String,
    val payload: Map<String, Any>
)
