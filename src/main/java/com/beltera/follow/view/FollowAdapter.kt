package com.beltera.follow.view

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

/**
 * The constructor is protected, so instances come from injection or subclasses; it registers no
 * delegates.
 */
class FollowAdapter @Inject protected constructor(diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) : DelegateAdapter(diffUtilExecutorFactory) {
    override val delegateAdapters = emptyMap<AdapterContentType, ViewTypeDelegateAdapter>()
}
