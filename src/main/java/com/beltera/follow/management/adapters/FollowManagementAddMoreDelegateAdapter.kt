/*
 * Renders the "add more" row of the follow management list. The delegate creates holders that
 * inflate ItemFollowManagementAddMoreBinding. Each bind casts the generic holder and item to this
 * delegate's types. The holder then writes the title and attaches the item's click callback.
 */
package com.beltera.follow.management.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.favourites.implementation.databinding.ItemFollowManagementAddMoreBinding
import com.beltera.follow.management.adapters.viewtype.FollowManagementAddMoreViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction

class FollowManagementAddMoreDelegateAdapter(val context: Context) :
    ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            parent = parent,
            bindingInflater = ItemFollowManagementAddMoreBinding::inflate
        )

    /**
     * Payloads are ignored, so every bind rewrites the whole row. The casts expect only
     * FollowManagementAddMoreViewType items and this delegate's own holders; anything else throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as FollowManagementAddMoreDelegateAdapter.ViewHolder).populate(item as FollowManagementAddMoreViewType)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemFollowManagementAddMoreBinding
    ) : BindingDelegateAdapterViewHolder<FollowManagementAddMoreViewType, ItemFollowManagementAddMoreBinding>(
        parent = parent,
        bindingInflater = bindingInflater,
    ) {

        fun populate(item: FollowManagementAddMoreViewType) = with(binding) {
            binding.addMore.text = item.title
            // Set again on each bind, so a recycled row calls the onItemClick of the item it
            // currently shows, not an earlier one.
            root.setRxClickWithAction { item.onItemClick.invoke() }
        }
    }
}
