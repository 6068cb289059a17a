/*
 * Fires error impression events with the same enum sample, flags and contexts as error click,
 * under the name error_impression.
 */
@file:JvmName("ErrorImpressionEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * Kept private to this file, so it does not clash with the same-named lists in the other files.
 */
private val eventEnums: List<Enum<*>> = listOf(enumValues<ErrorTypeFragment>().first())

private val contextNames = listOf(
  "ApplicationContext",
  "CountryContext",
  "PageContext",
  "UserContext",
)

private val eventMeta = EventMeta(
  "error_impression",
  true,
  true,
  false,
)

fun triggerErrorImpressionEvent(payload: ErrorImpressionEvent) {
  EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
