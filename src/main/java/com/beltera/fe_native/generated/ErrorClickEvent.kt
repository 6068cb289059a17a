/*
 * Error click payload: clicked element and item id required, others nullable.
 */
package com.beltera.fe_native.generated

data class ErrorClickEvent(
  val clickedElement: String,
  val eventItemId: String,
  val eventItemType: String?,
  val eventType: ErrorTypeFragment?,
)
