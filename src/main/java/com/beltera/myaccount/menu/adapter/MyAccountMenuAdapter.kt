package com.beltera.myaccount.menu.adapter

import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory

/**
 * The constructor is protected, so this class is created only through a subclass.
 */
abstract class MyAccountMenuAdapter protected constructor(
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory)
