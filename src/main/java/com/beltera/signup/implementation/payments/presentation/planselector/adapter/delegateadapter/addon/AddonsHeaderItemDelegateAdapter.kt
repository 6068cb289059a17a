/*
 * Renders the header row of the add-ons section in the plan selector list, showing a heading and
 * an information text. The delegate adapter creates a ViewHolder that inflates the header layout.
 * When a row is bound, it fills both text views from an AddonsHeaderItemViewType. That item's
 * viewType value is how the list routes rows to this adapter.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.signup.implementation.databinding.ItemAddonsHeaderBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class AddonsHeaderItemDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, ItemAddonsHeaderBinding::inflate)
    }

    /**
     * The casts assume rows are only routed here when their viewType matches this adapter; a
     * mismatch throws ClassCastException. Payloads are not read, so every bind sets both texts
     * again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as AddonsHeaderItemDelegateAdapter.ViewHolder).populate(item as AddonsHeaderItemViewType)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemAddonsHeaderBinding,
    ) : BindingDelegateAdapterViewHolder<AddonsHeaderItemViewType, ItemAddonsHeaderBinding>(parent, bindingInflater) {

        fun populate(item: AddonsHeaderItemViewType) {
            binding.addonHeader.text = item.header
            binding.addonInformation.text = item.informationText
        }
    }

    data class AddonsHeaderItemViewType(val header: String, val informationText: String) : ViewType {
        override fun areItemsTheSame(newItem: ViewType): Boolean {
            // Identity uses the header alone. Two items with the same header but different
            // information text count as the same row.
            return newItem is AddonsHeaderItemViewType && header == newItem.header
        }

        /**
         * An enum ordinal follows declaration order, so reordering AdapterContentType changes this
         * number.
         */
        override val viewType: Int
            get() = AdapterContentType.PLAN_SELECTOR_ADDONS_HEADER_ITEM.ordinal
    }
}
