/*
 * As a fun interface, callers can pass a lambda that receives each payload and meta.
 */
package com.beltera.kotlinanalytics

fun interface TriggerEventListener {
    fun onEventTriggered(
        payload: EventPayload,
        meta: EventManager.EventMeta
    )
}
