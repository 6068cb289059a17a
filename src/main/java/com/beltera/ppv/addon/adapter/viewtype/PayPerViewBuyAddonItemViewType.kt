/*
 * Adapter row holding one addon's display texts, start date, image extras and TV flag, plus
 * callbacks that the owner assigns after construction. Diffing treats two rows as the same item
 * when their addon names match.
 */
package com.beltera.ppv.addon.adapter.viewtype

import com.beltera.extensions.doNothing
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class PayPerViewBuyAddonItemViewType(
  val addonDescription: String,
  private val entitlementSetId: String,
  val addonSubDescription: String?,
  val addonName: String,
  val addonPrice: String,
  val addonImageDescription: String,
  val addonDate: AddonStartDateString,
  val addonPurchaseText: String,
  val buyEventButtonText: String,
  val buyEventForButtonText: String,
  val addonPurchasedButtonText: String,
  val addonEnjoyEventText: String,
  val addonPurchasedDescriptionText: String,
  val imageExtras: AddonImageExtras,
  val isTv: Boolean
) : ViewType {
  /**
   * Must be assigned before it is invoked; reading it unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var buyEventButtonAction: () -> Unit
  /**
   * The callbacks are declared outside the constructor, so data class equality and copy ignore
   * them.
   */
  var eventPurchasedAction: () -> Unit = { doNothing() }
  var changeEnableBuyEventButtons: (Boolean) -> Unit = { doNothing() }

  override val viewType get() = AdapterContentType.PAY_PER_VIEW_BUY_ADDON_ITEM.ordinal
  /**
   * Only addonName is compared, so two addons with the same name count as one item.
   */
  override fun areItemsTheSame(newItem: ViewType) = newItem is PayPerViewBuyAddonItemViewType && newItem.addonName == addonName
}
