/*
 * Sets up a delegate adapter for acquisition add-on lists that sends each content type to the
 * delegate that inflates and binds its rows. Diffing is handled by the base class through the
 * given executor factory.
 */
package com.beltera.signup.api.acquisitionoffers.adapter

import android.content.Context

import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class AcquisitionAddonsAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Single add-on items use a delegate that also receives the analytics sender. Multi add-on
     * items use a delegate that gets only the context.
     */
    override val delegateAdapters = mapOf<AdapterContentType, ViewTypeDelegateAdapter>(
        AdapterContentType.PLAN_SELECTOR_ACQUISITION_ADDON_ITEM to AcquisitionAddonItemDelegateAdapter(context, formFieldCompletionFeAnalyticsSenderApi),
        AdapterContentType.PLAN_SELECTOR_ACQUISITION_MULTI_ADDON_ITEM to AcquisitionMultiAddonItemDelegateAdapter(context)
    )
}
