/*
 * Builds the list adapter for competition logos by registering two delegates under their
 * AdapterContentType keys: regular logo items and the "more" entry. Diffing is left to the
 * executor factory passed to DelegateAdapter.
 */
package com.beltera.sport.logos.linear

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class LinearCompetitionImagesAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Each key is the enum constant whose ordinal the matching ViewType reports as its viewType.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.COMPETITION_IMAGE_ITEM to LinearCompetitionImageItemViewTypeAdapter(context),
        AdapterContentType.COMPETITION_IMAGE_ITEM_MORE to LinearCompetitionImageItemMoreViewTypeAdapter(context)
    )
}
