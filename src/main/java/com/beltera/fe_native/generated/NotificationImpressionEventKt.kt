/*
 * Passes a NotificationImpressionEvent to EventManager for validation and triggering, under the
 * name notification_impression with four context names.
 */
@file:JvmName("NotificationImpressionEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * eventItemName is the payload's only enum field, so NotificationNameFragment alone is listed by
 * its first constant.
 */
private val eventEnums: List<Enum<*>> = listOf(NotificationNameFragment.values().first())

private val eventMeta = EventMeta(
    "notification_impression",
    true,
    true,
    false
)

fun triggerNotificationImpressionEvent(payload: NotificationImpressionEvent) {
    EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
