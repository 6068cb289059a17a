/*
 * Error impression payload: item id required, type and error type nullable.
 */
package com.beltera.fe_native.generated

data class ErrorImpressionEvent(
  val eventItemId: String,
  val eventItemType: String?,
  val eventType: ErrorTypeFragment?,
)
