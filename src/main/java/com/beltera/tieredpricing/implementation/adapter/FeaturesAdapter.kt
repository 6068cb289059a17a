/*
 * Wires tier pricing lists to their delegates by giving the DelegateAdapter base a map from
 * content type to delegate, while diffing uses the injected executor factory.
 */
package com.beltera.tieredpricing.implementation.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FeaturesAdapter @Inject constructor(
    @ApplicationContext context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * Five content types map to five delegates, and all of them share one context. A content type
     * that is not a key here has no delegate in this adapter.
     */
    override var delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.FEATURE_TIER_DESCRIPTION_ITEM to FeatureTierDescriptionViewTypeAdapter(context),
        AdapterContentType.CONTENT_TIER_DESCRIPTION_ITEM to ContentTierDescriptionViewTypeAdapter(context),
        AdapterContentType.UPGRADE_PLAN_CONTENT_TIER_DESCRIPTION_ITEM to UpgradePlanContentTierDescriptionViewTypeAdapter(context),
        AdapterContentType.UPGRADE_PLAN_FEATURE_TIER_DESCRIPTION_ITEM to UpgradePlanFeatureTierDescriptionViewTypeAdapter(context),
        AdapterContentType.CONTENT_TIER_DETAIL_ITEM to ContentTierDetailViewTypeAdapter(context)
    )
}
