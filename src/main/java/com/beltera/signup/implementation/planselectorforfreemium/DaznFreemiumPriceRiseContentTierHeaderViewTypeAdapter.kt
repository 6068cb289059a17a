/*
 * Renders a list header row holding one sub-header text. onCreateViewHolder inflates the header
 * binding into a holder, and onBindViewHolder casts the holder and item and fills in the text. The
 * nested view type supplies its type id, plus identity and equality based on the sub-header, for
 * list comparison.
 */
package com.beltera.signup.implementation.planselectorforfreemium

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltera.signup.implementation.databinding.ItemContentHeaderDaznFreeemiumV1Binding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeVisible

internal class DaznFreemiumPriceRiseContentTierHeaderViewTypeAdapter(
    private val context: Context,
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContentDaznFreemiumV1HeaderViewHolder(parent, ItemContentHeaderDaznFreeemiumV1Binding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ContentDaznFreemiumV1HeaderViewHolder).populate(item as DaznFreemiumContentHeaderViewType)
    }

    inner class ContentDaznFreemiumV1HeaderViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemContentHeaderDaznFreeemiumV1Binding,
    ) : BindingDelegateAdapterViewHolder<DaznFreemiumContentHeaderViewType, ItemContentHeaderDaznFreeemiumV1Binding>(parent, bindingInflater) {

        fun populate(item: DaznFreemiumContentHeaderViewType) {
            with(binding) {
                subHeader.makeVisible()
                subHeader.text = item.subHeader
            }
        }
    }

    class DaznFreemiumContentHeaderViewType(
        val subHeader: String,
    ) : ViewType {

        /**
         * Taken from the enum ordinal, so reordering AdapterContentType changes this id.
         */
        override val viewType: Int
            get() = AdapterContentType.DAZN_FREEMIUM_PRICE_RISE_CONTENT_TIER_HEADER_ITEM.ordinal

        /**
         * Matching sub-header text means the same item; a newItem of another type yields null, so
         * the result is false.
         */
        override fun areItemsTheSame(newItem: ViewType): Boolean =
            subHeader == (newItem as? DaznFreemiumContentHeaderViewType)?.subHeader

        /**
         * Compares only subHeader, matching hashCode below, so equal headers hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DaznFreemiumContentHeaderViewType) return false
            if (subHeader != other.subHeader) return false

            return true
        }

        override fun hashCode(): Int = subHeader.hashCode()

        override fun toString(): String = "DaznFreemiumContentHeaderViewType(subHeader=$subHeader)"
    }
}
