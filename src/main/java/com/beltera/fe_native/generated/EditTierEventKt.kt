/*
 * Passes each payload, with fixed file-level arguments, to EventManager.validateAndTriggerEvent.
 */
@file:JvmName("EditTierEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * Holds the first declared constant, FAIL; swapping FAIL and SUCCESS in EditTierResponse changes
 * what is sent.
 */
private val eventEnums: List<Enum<*>> = listOf(EditTierResponse.values().first())
private val contextNames = listOf("ApplicationContext", "CountryContext", "PageContext", "UserContext")
private val eventMeta = EventMeta("edit_tier", true, true, false)

fun triggerEditTierEvent(payload: EditTierEvent) {
    return EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
