/*
 * Combines the three row kinds of the management list (managed favourites, the shared empty state
 * and the add-more row) into one delegate adapter keyed by AdapterContentType.
 */
package com.beltera.favourites.management

import android.content.Context
import com.beltera.favourites.api.view.FavouriteImageViewContract
import com.beltera.shared.adapters.SharedEmptyStateDelegateAdapter
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class ManagedFavouriteAdapter(
    context: Context,
    presenterFactory: FavouriteImageViewContract.Presenter.Factory,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * The context and the image presenter factory are only passed on to the delegates, and only
     * the managed favourite delegate uses the factory.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.MANAGED_FAVOURITE to ManagedFavouriteDelegateAdapter(context, presenterFactory),
        AdapterContentType.FOLLOW_SHARED_EMPTY_STATE to SharedEmptyStateDelegateAdapter(context),
        AdapterContentType.MANAGED_FAVOURITE_ADD_MORE to ManagedFavouriteAddMoreDelegateAdapter(context)
    )
}
