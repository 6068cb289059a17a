/*
 * Builds the grid's delegate adapter for a given context and passes it the injected diff executor
 * factory, so every adapter it creates uses that dependency.
 */
package com.beltera.sport.logos.grid

import android.content.Context
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import javax.inject.Inject

internal class DefaultGridCompetitionImagesAdapterFactory @Inject constructor(
    private val diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : GridCompetitionImagesAdapterFactory {

    override fun create(context: Context): DelegateAdapter = GridCompetitionImagesDelegateAdapter(context, diffUtilExecutorFactory)
}
