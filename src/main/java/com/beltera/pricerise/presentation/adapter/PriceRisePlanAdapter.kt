/*
 * Supplies an injectable delegate adapter for price rise plans that registers one content type,
 * PRICE_RISE_PLANS_ITEMS, handled by a PriceRisePlanItemDelegateAdapter. The injected context and
 * logger go only to that item delegate. The diff executor factory goes only to the DelegateAdapter
 * base.
 */
package com.beltera.pricerise.presentation.adapter

import android.content.Context
import com.beltera.analytics.api.SilentLogger
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

class PriceRisePlanAdapter @Inject constructor(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    silentLogger: SilentLogger
) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * The map is built once, at construction, so the one item delegate is shared by every plan row
     * this adapter binds.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.PRICE_RISE_PLANS_ITEMS to PriceRisePlanItemDelegateAdapter(
            context,
            silentLogger
        )
    )
}
