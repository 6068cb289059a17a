package com.beltera.pricerise.presentation.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

/**
 * Adapter for displaying the price rise selector items
 * This is to be used via Dependency Injection and implemented concrete [DelegateAdapter] with all necessary [ViewTypeDelegateAdapter]
 *
 * Used for: [PriceRiseSpoloDelegateAdapter.PriceRiseSpoloViewType]
 */
class PriceRiseSpoloAdapter @Inject constructor(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * Each content type maps to exactly one delegate; an item whose view type ordinal has no entry
     * here has no delegate to render it.
     */
    override val delegateAdapters = mapOf(
        AdapterContentType.PRICE_RISE_SELECTOR_ITEMS to PriceRiseSpoloDelegateAdapter(context)
    )
}
