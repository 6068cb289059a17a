/*
 * Declares how callers obtain a LinearCompetitionImagesAdapter from a context and a diff executor
 * factory, leaving construction to the implementation.
 */
package com.beltera.sport.logos.linear

import android.content.Context
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory

interface LinearCompetitionImagesAdapterFactory {
    fun createAdapter(context: Context, diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory): LinearCompetitionImagesAdapter
}
