/*
 * Supplies the profile list's only row delegate, a clickable single-line item with an icon, to the
 * DelegateAdapter base, which gets the diff executor factory.
 */
package com.beltera.userprofile.implementation.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class UserProfileAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Built once at construction from the passed context; content types without a key here have no
     * delegate in this adapter.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.CLICKABLE_SINGLE_LINE_WITH_ICON_ITEM to ClickableSingleLineWithIconItemDelegateAdapter(context)
    )
}
