/*
 * Receives each event with its metadata and flattened contexts, and can be written as a lambda.
 */
package com.beltera.fe_native

fun interface TriggerEventListener {
    fun onEventTriggered(payload: EventPayload, meta: EventMeta, contextLoad: Map<String, Any>?)
}
