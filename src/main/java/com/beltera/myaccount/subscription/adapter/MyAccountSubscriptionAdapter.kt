package com.beltera.myaccount.subscription.adapter

import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory

/**
 * The protected constructor blocks direct construction from outside subclasses.
 */
abstract class MyAccountSubscriptionAdapter protected constructor(
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory)
