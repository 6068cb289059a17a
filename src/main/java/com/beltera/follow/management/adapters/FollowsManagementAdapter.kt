/*
 * Builds the follow management list adapter from three row delegates keyed by AdapterContentType:
 * followed items, the add-more row and a shared empty state. Diffing is set up through the
 * injected executor factory passed to DelegateAdapter.
 */
package com.beltera.follow.management.adapters

import android.content.Context
import com.beltera.favourites.api.view.FavouriteImageViewContract
import com.beltera.shared.adapters.SharedEmptyStateDelegateAdapter
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import javax.inject.Inject

class FollowsManagementAdapter @Inject constructor(
    context: Context,
    presenterFactory: FavouriteImageViewContract.Presenter.Factory,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    following: String
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Only the followed-item delegate receives presenterFactory and following, so the following
     * value affects only those rows. The add-more and empty-state delegates need just the context.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.FOLLOW_MANAGEMENT to FollowManagementDelegateAdapter(
            context, presenterFactory, following
        ),
        AdapterContentType.FOLLOW_MANAGEMENT_ADD_MORE to FollowManagementAddMoreDelegateAdapter(
            context
        ),
        AdapterContentType.FOLLOW_SHARED_EMPTY_STATE to SharedEmptyStateDelegateAdapter(context)
    )
}
