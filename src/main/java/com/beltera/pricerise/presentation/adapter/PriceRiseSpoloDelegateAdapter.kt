/*
 * Binds price rise selector items in a delegate-based RecyclerView list. The adapter creates a
 * view-binding holder, then casts the holder and item when binding. The holder loads the item's
 * image string with Glide into the bound image view, showing a placeholder drawable meanwhile.
 * Holders are inner classes, so they share the adapter's context.
 */
package com.beltera.pricerise.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beltera.pricerise.presentation.R
import com.beltera.pricerise.presentation.databinding.ItemPriceRiseSelectorBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

/**
 * Loads the selector image of each item into the item's image view.
 *
 * Used for: [PriceRiseSpoloViewType]
 */
class PriceRiseSpoloDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PriceRiseSelectorViewHolder(parent, ItemPriceRiseSelectorBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // Both casts throw ClassCastException if another holder or item type reaches this
        // delegate. Payloads are ignored, so every bind reloads the image.
        val viewHolder = holder as PriceRiseSelectorViewHolder
        val itemViewType = item as PriceRiseSpoloViewType
        viewHolder.populate(itemViewType)
    }

    inner class PriceRiseSelectorViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemPriceRiseSelectorBinding
    ) : BindingDelegateAdapterViewHolder<PriceRiseSpoloViewType, ItemPriceRiseSelectorBinding>(parent, bindingInflater) {
        fun populate(item: PriceRiseSpoloViewType) {
            with(binding) {
                Glide.with(context)
                    .load(item.selectorImage)
                    .placeholder(R.drawable.boxing_ring)
                    .into(image)
            }
        }
    }

    /**
     * View type for identifying custom presentation of price rise selector item which contains its image
     */
    data class PriceRiseSpoloViewType(val selectorImage: String = "") : ViewType {
        /**
         * The enum ordinal links this item to the delegate registered under the same content type.
         */
        override val viewType: Int get() = AdapterContentType.PRICE_RISE_SELECTOR_ITEMS.ordinal
        /**
         * Two items count as the same entry only when both are selector view types with equal
         * image strings.
         */
        override fun areItemsTheSame(newItem: ViewType) =
            newItem is PriceRiseSpoloViewType &&
                this.selectorImage == newItem.selectorImage
    }

}
