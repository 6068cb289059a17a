/*
 * Supplies the alerts list with a delegate adapter whose map from content type to view type
 * delegate is empty, so it registers no delegates of its own.
 */
package com.beltera.follow.view.alerts

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

/**
 * Built by injection, and the diff executor factory is passed straight to the base
 * DelegateAdapter.
 */
class AlertsAdapter @Inject protected constructor(diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) : DelegateAdapter(diffUtilExecutorFactory) {
    override val delegateAdapters = emptyMap<AdapterContentType, ViewTypeDelegateAdapter>()
}
