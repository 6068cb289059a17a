/*
 * Payload for triggerAddonPurchaseEvent; only eventItemType may be null.
 */
package com.beltera.fe_native.generated

data class AddonPurchaseEvent(
  val eventItemId: String, 
  val eventItemName: String, 
  val eventItemType: String?, 
  val eventType: com.beltera.fe_native.generated.AddonPurchaseEventType
)
