/*
 * Renders a shared empty-state row inside a delegate-based RecyclerView adapter. Each holder
 * inflates the empty-state binding. On bind, the adapter casts the item to
 * SharedEmptyStateViewType and passes it to the holder. The holder copies the header, body and
 * call-to-action text into the views and sets the action's click handler and visibility.
 */
package com.beltera.shared.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.beltera.favourites.implementation.databinding.EmptyStateManagedFavouritesBinding
import com.beltera.resources.api.Icon
import com.beltera.shared.viewtypes.SharedEmptyStateViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction

class SharedEmptyStateDelegateAdapter(
    private val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            parent,
            EmptyStateManagedFavouritesBinding::inflate
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewType,
        payloads: MutableList<Any>?
    ) {
        // Both casts assume the host adapter sends only SharedEmptyStateViewType items and this
        // delegate's holders here; any other type throws ClassCastException. Payloads are ignored,
        // so every bind fully repopulates the views.
        val sharedEmptyStateItem = item as SharedEmptyStateViewType
        (holder as ViewHolder).populate(sharedEmptyStateItem)
    }

    inner class ViewHolder(
        parent: ViewGroup, bindingInflater: (
            LayoutInflater,
            ViewGroup,
            Boolean
        ) -> EmptyStateManagedFavouritesBinding
    ) :
        BindingDelegateAdapterViewHolder<SharedEmptyStateViewType, EmptyStateManagedFavouritesBinding>(
            parent, bindingInflater
        ) {
        fun populate(item: SharedEmptyStateViewType) {
            binding.managedFavouriteEmptyStateImage.tag = Icon.FOLLOW.value
            binding.managedFavouriteEmptyStateHeader.text = item.headerTitle
            binding.managedFavouriteEmptyStateBody.text = item.description
            binding.managedFavouriteEmptyStateCta.text = item.cta
            // ctaOnClick is lateinit, so it must be assigned on the item before binding, or
            // reading it here throws.
            binding.managedFavouriteEmptyStateCta.setRxClickWithAction(action = item.ctaOnClick)
            binding.managedFavouriteEmptyStateCta.isVisible = item.shouldCtaBeVisible
        }
    }
}
