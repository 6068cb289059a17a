/*
 * Renders the header row of the tier selector list through the delegate adapter contract.
 * onCreateViewHolder builds a holder that inflates the header v2 binding, and onBindViewHolder
 * passes each header item to that holder. The holder then writes the item's header, sub-header and
 * step header into their three text views.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.signup.implementation.databinding.ItemContentTierHeaderV2Binding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class PriceRiseContentTierHeaderViewTypeAdapter(
    private val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContentTierSelectorV2HeaderViewHolder(parent, ItemContentTierHeaderV2Binding::inflate)

    /**
     * Payloads are ignored, so every bind rewrites all three texts. If a different holder or item
     * type reaches this method, the casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ContentTierSelectorV2HeaderViewHolder).populate(item as PriceRiseTierHeaderViewType)
    }

    inner class ContentTierSelectorV2HeaderViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierHeaderV2Binding
    ) : BindingDelegateAdapterViewHolder<PriceRiseTierHeaderViewType, ItemContentTierHeaderV2Binding>(
        parent, bindingInflater
    ) {
        fun populate(item: PriceRiseTierHeaderViewType) = with(binding) {
            tierSelectorHeader.setText(item.header)
            tierSelectorSubHeader.setText(item.subHeader)
            tierSelectorStepHeader.setText(item.stepHeader)
        }
    }
}
