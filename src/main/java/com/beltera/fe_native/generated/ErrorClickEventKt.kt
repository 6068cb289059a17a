/*
 * Fires error click events by passing the payload, an ErrorTypeFragment sample, fixed metadata and
 * four context names to EventManager.
 */
@file:JvmName("ErrorClickEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * first() throws if the enum ever has no constants.
 */
private val eventEnums: List<Enum<*>> = listOf(enumValues<ErrorTypeFragment>().first())

private val contextNames = listOf(
  "ApplicationContext",
  "CountryContext",
  "PageContext",
  "UserContext",
)

private val eventMeta = EventMeta(
  "error_click",
  true,
  true,
  false,
)

fun triggerErrorClickEvent(payload: ErrorClickEvent) {
  EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
