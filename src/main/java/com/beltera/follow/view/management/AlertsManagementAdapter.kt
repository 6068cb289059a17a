package com.beltera.follow.view.management

import com.beltera.ui.delegateadapter.DelegateAdapter

/**
 * Constructor is protected, so instances come from injection rather than direct calls.
 */
class AlertsManagementAdapter
protected constructor() : DelegateAdapter(null)
