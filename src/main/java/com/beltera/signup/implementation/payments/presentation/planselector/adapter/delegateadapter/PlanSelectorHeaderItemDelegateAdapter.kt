/*
 * Renders the header row of the plan selector list as a delegate of a RecyclerView adapter.
 * onCreateViewHolder inflates ItemPlanSelectorHeaderBinding into a HeaderViewHolder, and
 * onBindViewHolder casts the generic holder and item to this adapter's own types before populate
 * copies the item's fields onto the views. The step header and logo views are reached through safe
 * calls, so binding still works with a layout that lacks them. The item type reports its
 * AdapterContentType ordinal as its view type and counts any two header items as the same item.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.signup.implementation.databinding.ItemPlanSelectorHeaderBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

class PlanSelectorHeaderItemDelegateAdapter(val context: Context): ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(parent, ItemPlanSelectorHeaderBinding::inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // This cast only holds if items arrive here matched by viewType; any other ViewType throws
        // ClassCastException.
        item as PlanSelectorHeaderItemViewType

        (holder as HeaderViewHolder).populate(item)
    }

    inner class HeaderViewHolder(
        parent: ViewGroup,
        bindingInflater: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ItemPlanSelectorHeaderBinding
    ) : BindingDelegateAdapterViewHolder<PlanSelectorHeaderItemViewType, ItemPlanSelectorHeaderBinding>(parent, bindingInflater) {

        fun populate(item: PlanSelectorHeaderItemViewType) {
            // A null stepHeader hides the view, while any non-null string, even an empty one, is
            // shown.
            binding.planDecisionStepHeader?.setTextOrHide(item.stepHeader)
            binding.planDecisionHeader.text = item.header
            // Visibility and text are set separately, so a hidden description still gets its text
            // assigned.
            binding.planDecisionDescription.setVisible(item.showDescription)
            binding.planDecisionDescription.text = item.description
            binding.planDecisionLogo?.setVisible(item.showNflLogo)
        }

        fun DaznFontTextView.setTextOrHide(text: String?) {
            if (text != null) {
                this.text = text
                makeVisible()
            } else {
                makeGone()
            }
        }

    }

    data class PlanSelectorHeaderItemViewType(
        val stepHeader: String?,
        val header: String,
        val description: String,
        val showDescription: Boolean,
        val showNflLogo: Boolean
    ) : ViewType {
        override val viewType: Int
            get() = AdapterContentType.PLAN_SELECTOR_HEADER_ITEM.ordinal

        /**
         * Identity ignores every field: any header item matches any other header item.
         */
        override fun areItemsTheSame(newItem: ViewType) = newItem is PlanSelectorHeaderItemViewType
    }
}
