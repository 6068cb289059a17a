/*
 * Fires form field completion events by passing the payload, a FormNameFragment sample, fixed
 * metadata and five context names, including QuizContext, to EventManager.
 */
@file:JvmName("FormFieldCompletionEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * eventType is a plain String, so FormNameFragment is the payload's only enum type.
 */
private val eventEnums: List<Enum<*>> = listOf(enumValues<FormNameFragment>().first())

private val contextNames = listOf(
  "ApplicationContext",
  "CountryContext",
  "PageContext",
  "QuizContext",
  "UserContext",
)

private val eventMeta = EventMeta(
  "form_field_completion",
  true,
  true,
  false,
)

fun triggerFormFieldCompletionEvent(payload: FormFieldCompletionEvent) {
  EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
