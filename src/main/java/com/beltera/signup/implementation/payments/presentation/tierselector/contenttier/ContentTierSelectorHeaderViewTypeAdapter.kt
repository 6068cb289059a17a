/*
 * Renders the tier selector header row inside a delegate-based RecyclerView adapter.
 * onCreateViewHolder builds a holder around the header layout's view binding. onBindViewHolder
 * copies the item's header and step header texts into that binding.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.signup.implementation.databinding.ItemContentTierHeaderBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class ContentTierSelectorHeaderViewTypeAdapter(
    private val context: Context
) : ViewTypeDelegateAdapter {

    /**
     * Hands the binding's inflate function and the parent to the holder, in place of a view that
     * is already inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContentTierSelectorHeaderViewHolder(parent, ItemContentTierHeaderBinding::inflate)

    /**
     * Both casts are unchecked, so registering this delegate for any other item or holder type
     * throws ClassCastException. Payloads are ignored, so a partial update rebinds both texts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ContentTierSelectorHeaderViewHolder).populate(item as TierSelectorHeaderViewType)
    }

    inner class ContentTierSelectorHeaderViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierHeaderBinding
    ) : BindingDelegateAdapterViewHolder<TierSelectorHeaderViewType, ItemContentTierHeaderBinding>(
        parent, bindingInflater
    ) {
        /**
         * Both TextViews are overwritten on every bind, so a recycled holder never keeps text from
         * a previous header.
         */
        fun populate(item: TierSelectorHeaderViewType) = with(binding) {
            tierSelectorHeader.text = item.header
            tierSelectorStepHeader.text = item.stepHeader
        }
    }
}
