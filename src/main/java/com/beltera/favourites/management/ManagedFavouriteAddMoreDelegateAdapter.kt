/*
 * Creates and binds the add-more row of the management list, showing the item's title and calling
 * the item's click action when the row is tapped.
 */
package com.beltera.favourites.management

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.favourites.implementation.databinding.ItemManagedFavouriteAddMoreBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction

class ManagedFavouriteAddMoreDelegateAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent, ItemManagedFavouriteAddMoreBinding::inflate)

    /**
     * Both casts throw ClassCastException unless this delegate receives only its own holders and
     * ManagedFavouriteAddMoreViewType items. Payloads are ignored, so every bind repopulates the
     * row fully.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as ManagedFavouriteAddMoreViewType)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemManagedFavouriteAddMoreBinding
    ) : BindingDelegateAdapterViewHolder<ManagedFavouriteAddMoreViewType, ItemManagedFavouriteAddMoreBinding>(parent, bindingInflater) {

        fun populate(item: ManagedFavouriteAddMoreViewType) {
            binding.addMore.text = item.title
            // The listener is set on every bind, so a recycled holder invokes the click action of
            // the item it now shows.
            binding.root.setRxClickWithAction { item.onItemClick() }
        }
    }
}
