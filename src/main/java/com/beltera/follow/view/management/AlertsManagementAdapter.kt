/*
 * Delegate adapter for the alerts management list. Its delegate map is empty, so it registers no
 * view-type delegates, and the diff util executor factory is passed straight to the base class.
 */
package com.beltera.follow.view.management

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

class AlertsManagementAdapter
@Inject protected constructor(diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) : DelegateAdapter(diffUtilExecutorFactory) {
    override val delegateAdapters = emptyMap<AdapterContentType, ViewTypeDelegateAdapter>()
}
