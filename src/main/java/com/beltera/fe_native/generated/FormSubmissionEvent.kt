/*
 * Form submission payload: the form name itself is the optional item name.
 */
package com.beltera.fe_native.generated

data class FormSubmissionEvent(
  val eventItemName: FormNameFragment?,
  val eventItemType: String?,
  val isValid: Boolean,
)
