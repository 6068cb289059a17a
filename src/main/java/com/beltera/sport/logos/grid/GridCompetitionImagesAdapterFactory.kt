/*
 * Contract for building a delegate adapter from a caller-supplied context.
 */
package com.beltera.sport.logos.grid

import android.content.Context
import com.beltera.ui.delegateadapter.DelegateAdapter

interface GridCompetitionImagesAdapterFactory {

    fun create(context: Context): DelegateAdapter
}
