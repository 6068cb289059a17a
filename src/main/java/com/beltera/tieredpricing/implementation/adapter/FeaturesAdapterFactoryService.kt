/*
 * Implements the public factory API by building a new FeaturesAdapter on each call, passing the
 * caller's context and the one injected diff factory that every adapter it creates shares.
 */
package com.beltera.tieredpricing.implementation.adapter

import android.content.Context
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import javax.inject.Inject

internal class FeaturesAdapterFactoryService @Inject constructor(
    private val diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : FeaturesAdapterFactoryApi {

    override fun createAdapter(context: Context): DelegateAdapter =
        FeaturesAdapter(
            context = context,
            diffUtilExecutorFactory = diffUtilExecutorFactory
        )
}
