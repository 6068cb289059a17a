/*
 * Renders one feature row of an upgrade-plan tier description. The adapter inflates the row
 * binding into a holder, and on bind the holder writes the item's feature description into its
 * text view.
 */
package com.beltera.tieredpricing.implementation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.tieredpricing.api.adapter.model.UpgradePlanFeatureTierDescriptionItemViewType
import com.beltera.tieredpricing.implementation.databinding.ItemUpgradePlanFeatureTierDescriptionBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class UpgradePlanFeatureTierDescriptionViewTypeAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(parent, ItemUpgradePlanFeatureTierDescriptionBinding::inflate)

    /**
     * The casts throw ClassCastException if this delegate gets another holder or item type.
     * Payloads are ignored, so every bind rewrites the text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as UpgradePlanFeatureTierDescriptionItemViewType)
    }

    internal class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemUpgradePlanFeatureTierDescriptionBinding
    ) : BindingDelegateAdapterViewHolder<UpgradePlanFeatureTierDescriptionItemViewType, ItemUpgradePlanFeatureTierDescriptionBinding>(parent, bindingInflater) {
        /**
         * Unlike the plain feature row, this applies no click handler or tier colour, and the
         * stored context is never read.
         */
        fun populate(item: UpgradePlanFeatureTierDescriptionItemViewType) {
            binding.featureDescription.text = item.featureDescription
        }
    }
}
