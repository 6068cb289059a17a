/*
 * Fires element click events by handing the payload, one sample of each enum type it uses, fixed
 * metadata and five context names to EventManager.validateAndTriggerEvent.
 */
@file:JvmName("ElementClickEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

// One entry of each enum type used by the payload
private val eventEnums: List<Enum<*>> = listOf(
  enumValues<ElementClickEventSource>().first(),
  enumValues<ElementSectionFragment>().first(),
)

private val contextNames = listOf(
  "ApplicationContext",
  "CountryContext",
  "PageContext",
  "QuizContext",
  "UserContext",
)

private val eventMeta = EventMeta(
  "element_click",
  true,
  true,
  false,
)

/**
 * Kotlin callers call this directly, and Java callers reach it as
 * ElementClickEventKt.triggerElementClickEvent.
 */
fun triggerElementClickEvent(payload: ElementClickEvent) {
  EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
