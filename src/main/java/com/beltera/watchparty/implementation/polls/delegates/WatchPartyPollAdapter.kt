/*
 * Backs the poll option list with a delegate adapter whose delegate map is empty, so no content
 * type has a view delegate registered.
 */
package com.beltera.watchparty.implementation.polls.delegates

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

class WatchPartyPollAdapter @Inject protected constructor(diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * The map is empty, so every content type lookup here finds no delegate.
     */
    override val delegateAdapters = emptyMap<AdapterContentType, ViewTypeDelegateAdapter>()
}
