/*
 * Supplies the list adapter for the following screen: a delegate adapter that takes its injected
 * diff executor factory and declares its own map of content types to view-type delegates.
 */
package com.beltera.follow.view.sportsshortcuts

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

class FollowingAdapter @Inject constructor(diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * This map has no entries, so no content type has a delegate registered by this adapter.
     */
    override val delegateAdapters = emptyMap<AdapterContentType, ViewTypeDelegateAdapter>()
}
