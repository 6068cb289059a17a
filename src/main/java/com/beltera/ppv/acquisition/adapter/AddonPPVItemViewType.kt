/*
 * Adapter row for an addon item, always with one fixed view type.
 */
package com.beltera.ppv.acquisition.adapter

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class AddonPPVItemViewType(val title: String, val ppvTitle: String, val price: String, val itemType: AddonPPVItemType) : ViewType {
    override val viewType: Int
        get() = AdapterContentType.PAYMENT_CONFIRMATION_ADDON_PPV_ITEM.ordinal

    /**
     * Matches on title alone, so equal titles mean the same item even when other fields differ.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        return newItem is AddonPPVItemViewType && title == newItem.title
    }
}
