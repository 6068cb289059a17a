/*
 * Form field completion payload: eventType is free text and formName is an optional enum.
 */
package com.beltera.fe_native.generated

data class FormFieldCompletionEvent(
  val eventItemName: String,
  val eventItemType: String?,
  val eventType: String,
  val formName: FormNameFragment?,
  val isValid: Boolean,
)
