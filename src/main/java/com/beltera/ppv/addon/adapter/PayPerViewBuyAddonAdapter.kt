/*
 * Registers the two delegates that render the buy-addon list, one for each purchasable addon row
 * and one for the description and legal text row, each keyed by its content type.
 */
package com.beltera.ppv.addon.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class PayPerViewBuyAddonAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Each AdapterContentType maps to exactly one delegate, and both delegates share the same
     * context.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.PAY_PER_VIEW_BUY_ADDON_ITEM to PayPerViewBuyAddonItemAdapter(context),
        AdapterContentType.PAY_PER_VIEW_BUY_DESCRIPTION_ITEM to PayPerViewBuyAddonDescriptionAdapter(context)
    )
}
