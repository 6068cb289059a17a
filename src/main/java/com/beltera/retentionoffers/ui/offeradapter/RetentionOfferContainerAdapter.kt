/*
 * Builds the retention offer list adapter with a single delegate: OFFER_DESCRIPTION_ITEM content
 * goes to a RetentionOfferAdapter.
 */
package com.beltera.retentionoffers.ui.offeradapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class RetentionOfferContainerAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * The map is built once at construction, so this one delegate instance serves every row for
     * the adapter's lifetime.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> =
        mapOf(AdapterContentType.OFFER_DESCRIPTION_ITEM to context.run { RetentionOfferAdapter(this) })
}
