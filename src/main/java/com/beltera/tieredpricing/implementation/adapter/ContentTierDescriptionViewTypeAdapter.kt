/*
 * Creates and binds RecyclerView rows that show a content tier description, as one delegate in a
 * view-type adapter. onCreateViewHolder inflates ItemContentTierDescriptionBinding through the
 * shared binding holder. onBindViewHolder casts both the holder and the item to this adapter's
 * concrete types, so it must only receive ContentTierDescriptionItemViewType items.
 */
package com.beltera.tieredpricing.implementation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.tieredpricing.api.adapter.model.ContentTierDescriptionItemViewType
import com.beltera.tieredpricing.implementation.databinding.ItemContentTierDescriptionBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class ContentTierDescriptionViewTypeAdapter(
    private val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ContentTierDescriptionViewHolder(parent, ItemContentTierDescriptionBinding::inflate)
    }

    /**
     * A mismatched holder or item throws ClassCastException. Payloads are ignored, so every bind
     * sets the whole row again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ContentTierDescriptionViewHolder).populate(item as ContentTierDescriptionItemViewType)
    }

    class ContentTierDescriptionViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierDescriptionBinding
    ) : BindingDelegateAdapterViewHolder<ContentTierDescriptionItemViewType, ItemContentTierDescriptionBinding>(
        parent,
        bindingInflater
    ) {

        fun populate(item: ContentTierDescriptionItemViewType) {
            // TV items never set a color, so their text keeps the layout's color or whatever color
            // an earlier bind gave this holder. Non-TV items use the color mapped from their
            // description type.
            if (!item.isTv) {
                binding.contentDescription.setTextColor(ContextCompat.getColor(itemView.context, item.tierDescriptionItemType.getColorRes()))
            }
            binding.contentDescription.text = item.contentItemDescription
        }
    }
}
