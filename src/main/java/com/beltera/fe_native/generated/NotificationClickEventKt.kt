/*
 * Passes a NotificationClickEvent to EventManager for validation and triggering, under the name
 * notification_click with four context names.
 */
@file:JvmName("NotificationClickEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * NotificationNameFragment is the payload's only enum type, so its first constant is the one
 * entry.
 */
private val eventEnums: List<Enum<*>> = listOf(NotificationNameFragment.values().first())

private val eventMeta = EventMeta(
    "notification_click",
    true,
    true,
    false
)

fun triggerNotificationClickEvent(payload: NotificationClickEvent) {
    EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
