/*
 * Declares a factory that builds a features delegate adapter from an Android context.
 */
package com.beltera.tieredpricing.api.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.DelegateAdapter

interface FeaturesAdapterFactoryApi {

    fun createAdapter(context: Context): DelegateAdapter
}
