/*
 * Renders the header row of the content-tier list. onCreateViewHolder builds a holder around
 * ItemXSeriesContentTierHeaderBinding, and onBindViewHolder casts the holder and item back to
 * their concrete types and copies the three header strings into the bound text views.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.signup.implementation.databinding.ItemXSeriesContentTierHeaderBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class XSeriesTierHeaderViewTypeAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        XSeriesTierSelectorHeaderViewHolder(parent = parent, bindingInflater = ItemXSeriesContentTierHeaderBinding::inflate)

    /**
     * The casts are unchecked, so only XSeriesTierHeaderViewType items may be routed here, or a
     * ClassCastException is thrown. Payloads are ignored, so every bind rewrites all three texts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as XSeriesTierSelectorHeaderViewHolder).populate(item as XSeriesTierHeaderViewType)
    }

    inner class XSeriesTierSelectorHeaderViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemXSeriesContentTierHeaderBinding,
    ) : BindingDelegateAdapterViewHolder<XSeriesTierHeaderViewType, ItemXSeriesContentTierHeaderBinding>(
        parent,
        bindingInflater
    ) {

        /**
         * All three texts are set on each bind, so a recycled holder never keeps text from an
         * earlier item.
         */
        fun populate(item: XSeriesTierHeaderViewType) {
            binding.tierSelectorHeader.text = item.header
            binding.tierSelectorSubHeader.text = item.subHeader
            binding.tierSelectorStepHeader.text = item.stepHeader
        }
    }
}
