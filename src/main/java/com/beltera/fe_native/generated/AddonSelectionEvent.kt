/*
 * Payload for triggerAddonSelectionEvent; only eventItemType may be null.
 */
package com.beltera.fe_native.generated

data class AddonSelectionEvent(
  val eventItemId: String, 
  val eventItemName: String, 
  val eventItemType: String?, 
  val eventType: com.beltera.fe_native.generated.AddonSelectionEventType
)
