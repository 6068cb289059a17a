/*
 * Passes a MessageClickEvent to EventManager for validation and triggering, under the name
 * message_click with four context names.
 */
@file:JvmName("MessageClickEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * Holds one constant, the first, of each enum type the payload uses.
 */
private val eventEnums: List<Enum<*>> = listOf(MessageClickEventSource.values().first())

private val eventMeta = EventMeta(
    "message_click",
    true,
    true,
    false
)

fun triggerMessageClickEvent(payload: MessageClickEvent) {
    EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
