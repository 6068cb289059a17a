/*
 * Renders one feature row of a tier description list: onCreateViewHolder inflates the row binding
 * into a holder, and onBindViewHolder hands the item to populate. populate sets the text, sends
 * row clicks to the item's callback and, when the item is not for TV, applies the tier's colour to
 * the text and the dot.
 */
package com.beltera.tieredpricing.implementation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.tieredpricing.api.adapter.model.FeatureTierDescriptionItemViewType
import com.beltera.tieredpricing.implementation.databinding.ItemFeatureTierDescriptionBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.setTint

internal class FeatureTierDescriptionViewTypeAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = FeatureTierDescriptionViewHolder(parent, ItemFeatureTierDescriptionBinding::inflate)

    /**
     * Both casts throw ClassCastException if this delegate gets another holder or item type.
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as FeatureTierDescriptionViewHolder).populate(item as FeatureTierDescriptionItemViewType)
    }

    internal class FeatureTierDescriptionViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemFeatureTierDescriptionBinding
    ) : BindingDelegateAdapterViewHolder<FeatureTierDescriptionItemViewType, ItemFeatureTierDescriptionBinding>(parent, bindingInflater) {
        fun populate(item: FeatureTierDescriptionItemViewType) {
            binding.featureDescription.text = item.featureDescription
            binding.root.setRxClickWithAction {
                item.onClick.invoke()
            }
            // On TV the colour calls are skipped, so a recycled holder keeps whatever colour the
            // layout or an earlier non-TV bind left on it.
            if (!item.isTv) {
                val colorFromTier = item.tierDescriptionItemType.getColorRes()
                binding.featureDescription.setTextColor(ContextCompat.getColor(itemView.context, colorFromTier))
                binding.featureDotIcon.setTint(colorFromTier)
            }
        }
    }
}
