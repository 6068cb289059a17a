/*
 * Renders one add-on row of the plan selector list, following the same create, cast and populate
 * flow as the other delegate adapters. populate writes the title and price directly, and shows the
 * start date only when it is the FormattedString variant of AddonStartDateString. Every other
 * variant hides the date view. Items are matched by title alone.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.signup.implementation.databinding.ItemAddonBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class AddonItemDelegateAdapter(val context: Context): ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SubscriptionViewHolder(parent, ItemAddonBinding::inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // Throws ClassCastException if a non-addon ViewType is bound with this delegate.
        item as AddonItemViewType

        (holder as SubscriptionViewHolder).populate(item)
    }

    inner class SubscriptionViewHolder(
        parent: ViewGroup,
        bindingInflater: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ItemAddonBinding
    ) : BindingDelegateAdapterViewHolder<AddonItemViewType, ItemAddonBinding>(parent, bindingInflater) {

        fun populate(item: AddonItemViewType) {
            binding.addonTitle.text = item.title
            binding.addonPrice.text = item.price

            // The else branch catches every non-FormattedString variant, so any such date hides
            // the view rather than failing to compile.
            when (val date = item.date) {
                is AddonStartDateString.FormattedString -> {
                    // Each branch sets visibility explicitly because view holders are reused, and
                    // a hidden date from a previous row would otherwise carry over.
                    binding.addonDate.makeVisible()
                    binding.addonDate.text = date.string
                }
                else -> {
                    binding.addonDate.makeGone()
                }
            }

        }

    }

    data class AddonItemViewType(
        val title: String,
        val date: AddonStartDateString,
        val price: String
    ) : ViewType {
        /**
         * The ordinal depends on declaration order in AdapterContentType, so reordering that enum
         * changes this value.
         */
        override val viewType: Int
            get() = AdapterContentType.PLAN_SELECTOR_ADDON_ITEM.ordinal

        override fun areItemsTheSame(newItem: ViewType): Boolean {
            // Two add-ons with equal titles count as the same item even if their price or date
            // differ.
            return newItem is AddonItemViewType && title == newItem.title
        }
    }
}
