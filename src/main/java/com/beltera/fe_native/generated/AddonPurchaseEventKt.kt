/*
 * Builds fixed arguments once at file level and passes each payload with them to
 * EventManager.validateAndTriggerEvent.
 */
@file:JvmName("AddonPurchaseEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * Holds the first declared constant, BUNDLE; reordering AddonPurchaseEventType changes what is
 * sent.
 */
private val eventEnums: List<Enum<*>> = listOf(AddonPurchaseEventType.values().first())
private val contextNames = listOf("ApplicationContext", "CountryContext", "PageContext", "UserContext")
private val eventMeta = EventMeta("addon_purchase", true, true, false)

fun triggerAddonPurchaseEvent(payload: AddonPurchaseEvent) {
    return EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
