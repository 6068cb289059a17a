/*
 * The grid counterpart of the profile list adapter: its single row delegate is a clickable big
 * rectangle with an icon.
 */
package com.beltera.userprofile.implementation.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class UserProfileGridAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Created eagerly with the given context; mapOf yields a read-only map, so the delegate set is
     * fixed for the adapter's lifetime.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.CLICKABLE_BIG_RECT_WITH_ICON_ITEM to ClickableBigRectWithIconItemDelegateAdapter(context)
    )
}
