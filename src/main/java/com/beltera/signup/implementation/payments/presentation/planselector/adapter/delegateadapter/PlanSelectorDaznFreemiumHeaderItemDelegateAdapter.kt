/*
 * Draws the freemium header row of the plan selector. onCreateViewHolder inflates the header
 * binding inside a HeaderViewHolder. onBindViewHolder casts the holder and item back to these
 * types and calls populate to write the header and subtitle text.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.signup.implementation.databinding.ItemPlanDaznFreemiumSelectorHeaderBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class PlanSelectorDaznFreemiumHeaderItemDelegateAdapter(
    private val context: Context,
    private val isDaznFreemium: Boolean? = null
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = HeaderViewHolder(
        parent, ItemPlanDaznFreemiumSelectorHeaderBinding::inflate
    )

    /**
     * Both casts are unchecked, so a holder or item of another type throws ClassCastException.
     * Payloads are ignored, so every bind repopulates the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as HeaderViewHolder).populate(item as PlanSelectorDaznFreemiumHeaderItemViewType)
    }

    inner class HeaderViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemPlanDaznFreemiumSelectorHeaderBinding
    ) :
        BindingDelegateAdapterViewHolder<PlanSelectorDaznFreemiumHeaderItemViewType, ItemPlanDaznFreemiumSelectorHeaderBinding>(
            parent, bindingInflater
        ) {
        fun populate(item: PlanSelectorDaznFreemiumHeaderItemViewType) {
            // Some layout variants don't contain these views
            binding.viewForBottomSheet?.visibility = View.VISIBLE
            binding.planDecisionHeader.text = item.header

            // The subtitle is shown only when the layout has the description view.
            binding.planDecisionDescription?.apply {
                text = item.subtitle
                visibility = View.VISIBLE
            }
        }
    }

    data class PlanSelectorDaznFreemiumHeaderItemViewType(val header: String, val subtitle: String) : ViewType {
        /**
         * Uses the enum ordinal, so reordering AdapterContentType changes this number. It must
         * stay equal to the key PlanSelectorAdapter maps to this delegate.
         */
        override val viewType: Int
            get() = AdapterContentType.PLAN_SELECTOR_DAZN_FREEMIUM_HEADER_ITEM.ordinal

        /**
         * Any two headers of this type count as the same item whatever their text, so a changed
         * header or subtitle still matches the previous header.
         */
        override fun areItemsTheSame(newItem: ViewType) = newItem is PlanSelectorDaznFreemiumHeaderItemViewType

    }
}
