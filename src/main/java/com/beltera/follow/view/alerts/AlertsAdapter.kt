package com.beltera.follow.view.alerts

import com.beltera.ui.delegateadapter.DelegateAdapter

/**
 * The protected constructor means callers cannot construct this adapter directly.
 */
class AlertsAdapter protected constructor() : DelegateAdapter(null)
