/*
 * Passes a MessageImpressionEvent to EventManager for validation and triggering, under the name
 * message_impression with four context names.
 */
@file:JvmName("MessageImpressionEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * MessageImpressionEventSource is the payload's only enum type, so its first constant is the one
 * entry.
 */
private val eventEnums: List<Enum<*>> = listOf(MessageImpressionEventSource.values().first())

private val eventMeta = EventMeta(
    "message_impression",
    true,
    true,
    false
)

fun triggerMessageImpressionEvent(payload: MessageImpressionEvent) {
    EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
