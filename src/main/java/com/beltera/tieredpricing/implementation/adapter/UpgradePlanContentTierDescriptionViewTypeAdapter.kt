/*
 * Renders one content row of an upgrade-plan tier description. onCreateViewHolder inflates the row
 * binding into a holder, and onBindViewHolder casts the holder and the item, then lets populate
 * copy the item's description into the text view.
 */
package com.beltera.tieredpricing.implementation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.tieredpricing.api.adapter.model.UpgradePlanContentTierDescriptionItemViewType
import com.beltera.tieredpricing.implementation.databinding.ItemUpgradePlanContentTierDescriptionBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class UpgradePlanContentTierDescriptionViewTypeAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(parent, ItemUpgradePlanContentTierDescriptionBinding::inflate)

    /**
     * The casts throw ClassCastException if the holder or item type is wrong. Payloads are
     * ignored, so each bind sets the full text again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as UpgradePlanContentTierDescriptionItemViewType)
    }

    internal class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemUpgradePlanContentTierDescriptionBinding
    ) : BindingDelegateAdapterViewHolder<UpgradePlanContentTierDescriptionItemViewType, ItemUpgradePlanContentTierDescriptionBinding>(parent, bindingInflater) {
        /**
         * Only the text is set: no click handler or colour is applied, and the context field is
         * never read here.
         */
        fun populate(item: UpgradePlanContentTierDescriptionItemViewType) {
            binding.tierDescription.text = item.contentItemDescription
        }
    }
}
