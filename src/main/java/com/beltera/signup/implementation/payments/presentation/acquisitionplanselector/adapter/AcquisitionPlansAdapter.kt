package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.adapter

import android.content.Context
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.PriceRiseSubscriptionItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.SubscriptionItemDelegateAdapter
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

/**
 * Gives the plan list two delegates, one for standard subscription items and one for price-rise
 * items, chosen by each item's AdapterContentType. Both delegates are built with the same context
 * and the same form-completion analytics sender. The shared DelegateAdapter base class runs list
 * diffs through the executor factory passed in.
 */
class AcquisitionPlansAdapter(context: Context, diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory, formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi) :
    DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * Only these two content types are mapped.
     */
    override var delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.PLAN_SELECTOR_SUBSCRIPTION_ITEM to SubscriptionItemDelegateAdapter(context, formFieldCompletionFeAnalyticsSenderApi),
        AdapterContentType.PRICE_RISE_SUBSCRIPTION_ITEM to PriceRiseSubscriptionItemDelegateAdapter(context, formFieldCompletionFeAnalyticsSenderApi)
    )
}
