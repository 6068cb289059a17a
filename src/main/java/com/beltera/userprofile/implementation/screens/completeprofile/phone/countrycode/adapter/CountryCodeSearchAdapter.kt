/*
 * Displays the country code search list through a delegate adapter whose only registered row type
 * is the country code search item.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone.countrycode.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class CountryCodeSearchAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
) : DelegateAdapter(
    diffUtilExecutorFactory,
) {

    /**
     * The context is passed on to the item delegate; a content type without an entry in this map
     * has no delegate here.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.COUNTRY_CODE_SEARCH_ITEM to CountryCodeSearchItemDelegateAdapter(
            context,
        ),
    )
}
