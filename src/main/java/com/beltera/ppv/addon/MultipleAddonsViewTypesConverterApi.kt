/*
 * A contract for turning addons into buy-list item view types, each wired to a buy callback, and
 * for building the description view type shown alongside them.
 */
package com.beltera.ppv.addon

import com.beltera.payments.api.model.Addon
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonDescriptionViewType
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType

interface MultipleAddonsViewTypesConverterApi {
    fun convertMultipleAddonsToViewTypes(addons: List<Addon>, onBuyClickAction: (Addon, () -> Unit) -> Unit): List<PayPerViewBuyAddonItemViewType>

    fun createMultipleAddonsDescriptionViewType(): PayPerViewBuyAddonDescriptionViewType
}
