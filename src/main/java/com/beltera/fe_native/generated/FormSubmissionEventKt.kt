/*
 * Fires form submission events with the same enum sample, metadata flags and contexts as form
 * field completion, under the name form_submission.
 */
@file:JvmName("FormSubmissionEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val eventEnums: List<Enum<*>> = listOf(enumValues<FormNameFragment>().first())

private val contextNames = listOf(
  "ApplicationContext",
  "CountryContext",
  "PageContext",
  "QuizContext",
  "UserContext",
)

private val eventMeta = EventMeta(
  "form_submission",
  true,
  true,
  false,
)

/**
 * Java callers reach this as FormSubmissionEventKt.triggerFormSubmissionEvent.
 */
fun triggerFormSubmissionEvent(payload: FormSubmissionEvent) {
  EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
