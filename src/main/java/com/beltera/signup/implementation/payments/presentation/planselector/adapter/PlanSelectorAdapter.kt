/*
 * Sets up the plan selector list by pairing each plan selector content type with the delegate that
 * inflates and binds rows of that type. The adapter keeps no state of its own beyond this map. The
 * context and analytics senders go straight into the delegates' constructors. Items are matched to
 * delegates through their view type. For the freemium header in this package, that view type is
 * the ordinal of its AdapterContentType, so an item's type and its key here must agree.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter

import android.content.Context
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.PlanSelectorDaznFreemiumHeaderItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.PlanSelectorHeaderItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon.AddonItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon.AddonsHeaderItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.PriceRiseSubscriptionItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.SubscriptionItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.SubscriptionItemDelegateForDaznFreemiumAdapter
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.AdapterContentType.PLAN_SELECTOR_ADDONS_HEADER_ITEM
import com.beltera.ui.delegateadapter.AdapterContentType.PLAN_SELECTOR_ADDON_ITEM
import com.beltera.ui.delegateadapter.AdapterContentType.PLAN_SELECTOR_DAZN_FREEMIUM_HEADER_ITEM
import com.beltera.ui.delegateadapter.AdapterContentType.PLAN_SELECTOR_HEADER_ITEM
import com.beltera.ui.delegateadapter.AdapterContentType.PLAN_SELECTOR_SUBSCRIPTION_ITEM
import com.beltera.ui.delegateadapter.AdapterContentType.PLAN_SELECTOR_SUBSCRIPTION_ITEM_FREEMIUM
import com.beltera.ui.delegateadapter.AdapterContentType.PRICE_RISE_SUBSCRIPTION_ITEM
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

/**
 * Constructor parameters are not stored as properties; only the delegates built below hold them.
 * Diffing work is handed to the base class through the executor factory.
 */
class PlanSelectorAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
    elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Built once per adapter, so one delegate instance serves every row of its type. Keys must
     * stay distinct, because mapOf keeps the last pair for a repeated key and silently drops the
     * earlier delegate. The form-field completion sender reaches three delegates: both
     * subscription delegates and the price rise one. The element click sender reaches only the
     * freemium subscription delegate.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        PLAN_SELECTOR_SUBSCRIPTION_ITEM to SubscriptionItemDelegateAdapter(context, formFieldCompletionFeAnalyticsSenderApi),
        PLAN_SELECTOR_SUBSCRIPTION_ITEM_FREEMIUM to SubscriptionItemDelegateForDaznFreemiumAdapter(context, formFieldCompletionFeAnalyticsSenderApi, elementClickFeAnalyticsSenderApi),
        PLAN_SELECTOR_HEADER_ITEM to PlanSelectorHeaderItemDelegateAdapter(context),
        PLAN_SELECTOR_DAZN_FREEMIUM_HEADER_ITEM to PlanSelectorDaznFreemiumHeaderItemDelegateAdapter(context),
        PLAN_SELECTOR_ADDON_ITEM to AddonItemDelegateAdapter(context),
        PLAN_SELECTOR_ADDONS_HEADER_ITEM to AddonsHeaderItemDelegateAdapter(context),
        PRICE_RISE_SUBSCRIPTION_ITEM to PriceRiseSubscriptionItemDelegateAdapter(context, formFieldCompletionFeAnalyticsSenderApi),
    )
}
