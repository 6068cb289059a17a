/*
 * Adapter for the horizontal selected list, built on the shared delegate adapter base with its
 * injected diff executor factory.
 */
package com.beltera.follow.view

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

class SelectedFollowAdapter @Inject protected constructor(diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) : DelegateAdapter(diffUtilExecutorFactory) {
    /**
     * The empty map registers no view-type delegates for any content type.
     */
    override val delegateAdapters = emptyMap<AdapterContentType, ViewTypeDelegateAdapter>()
}
