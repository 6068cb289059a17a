/*
 * Sends each grid item to one of two delegates, an image tile or a "more" tile. Both delegates are
 * built from the same context, and the base adapter receives the diff executor factory.
 */
package com.beltera.sport.logos.grid

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class GridCompetitionImagesDelegateAdapter @Inject constructor(
    @ApplicationContext context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Each key is the enum whose ordinal the matching item reports as its viewType.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.SPORT_ICON to GridCompetitionImagesItemDelegateAdapter(context),
        AdapterContentType.SPORT_ICON_MORE to GridCompetitionImagesMoreButtonDelegateAdapter(context),
    )
}
