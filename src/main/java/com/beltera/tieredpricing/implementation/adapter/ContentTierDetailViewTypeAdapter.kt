/*
 * Creates and binds RecyclerView rows for content tier details, as one delegate in a view-type
 * adapter. Binding shows the item's text and makes the whole row clickable, forwarding clicks to
 * the item's onClick. Both the holder and the item are cast without checks, so this adapter must
 * only receive ContentTierDetailItemViewType items.
 */
package com.beltera.tieredpricing.implementation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.tieredpricing.api.adapter.model.ContentTierDetailItemViewType
import com.beltera.tieredpricing.implementation.databinding.ItemContentTierDetailBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction

class ContentTierDetailViewTypeAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FeatureTierDescriptionViewHolder(parent, ItemContentTierDetailBinding::inflate)
    }

    /**
     * A mismatched holder or item throws ClassCastException. Payloads are ignored, so each bind
     * refreshes the text and the click action.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as FeatureTierDescriptionViewHolder).populate(item as ContentTierDetailItemViewType)
    }

    class FeatureTierDescriptionViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierDetailBinding
    ) : BindingDelegateAdapterViewHolder<ContentTierDetailItemViewType, ItemContentTierDetailBinding>(
        parent,
        bindingInflater
    ) {

        fun populate(item: ContentTierDetailItemViewType) {
            binding.description.text = item.text
            // The click target is the row's root view, and the action calls the onClick of the
            // item passed to this populate call.
            binding.root.setRxClickWithAction { item.onClick() }
        }
    }
}
