/*
 * Sends tier_selection events by passing the payload, context names and metadata to EventManager.
 */
@file:JvmName("TierSelectionEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * TierSelectionEvent has no enum fields, so this list holds a single null, and its element type is
 * nullable to allow that.
 */
private val eventEnums: List<Enum<*>?> = listOf(
    null,
)

private val eventMeta = EventMeta(
    "tier_selection",
    true,
    true,
    false,
)

fun triggerTierSelectionEvent(payload: TierSelectionEvent) {
    EventManager.validateAndTriggerEvent(
        eventEnums, payload, eventMeta, contextNames);
}
