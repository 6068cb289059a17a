/*
 * Immutable adapter row carrying a devices description and the addon legal text.
 */
package com.beltera.ppv.addon.adapter.viewtype

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class PayPerViewBuyAddonDescriptionViewType(
  val devicesDescription: String,
  val addonLegalText: String
) : ViewType {
  /**
   * Uses the enum ordinal, so reordering AdapterContentType changes this value.
   */
  override val viewType get() = AdapterContentType.PAY_PER_VIEW_BUY_DESCRIPTION_ITEM.ordinal
}
