/*
 * Element click payload: id and name required; type, source, section nullable.
 */
package com.beltera.fe_native.generated

data class ElementClickEvent(
  val eventItemId: String,
  val eventItemName: String,
  val eventItemType: String?,
  val eventSource: ElementClickEventSource?,
  val eventType: ElementSectionFragment?,
)
