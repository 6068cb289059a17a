/*
 * Shows a "more" entry in a delegate-based list. MoreViewType carries the label. The adapter
 * creates a MoreViewHolder from the inflated layout and, on bind, copies the name into the text
 * view. The item's viewType is the COMPETITION_IMAGE_ITEM_MORE ordinal, which the delegate adapter
 * uses to route the item here.
 */
package com.beltera.sport.logos.linear

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.sport.logos.databinding.SportIconMoreLayoutBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class LinearCompetitionImageItemMoreViewTypeAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = MoreViewHolder(parent, SportIconMoreLayoutBinding::inflate)

    /**
     * Both casts are unchecked, so this must only receive holders this adapter created and
     * MoreViewType items. Payloads are ignored, and every bind sets the whole label again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as MoreViewHolder).populate(item as MoreViewType)
    }

    data class MoreViewType(val name: String) : ViewType {
        override val viewType: Int
            get() = AdapterContentType.COMPETITION_IMAGE_ITEM_MORE.ordinal

        /**
         * Identity is the name alone, so two entries with the same label count as the same item.
         */
        override fun areItemsTheSame(newItem: ViewType): Boolean = name == (newItem as MoreViewType).name
    }

    class MoreViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> SportIconMoreLayoutBinding) :
        BindingDelegateAdapterViewHolder<MoreViewType, SportIconMoreLayoutBinding>(parent, bindingInflater) {

        fun populate(item: MoreViewType) {
            binding.moreText.text = item.name
        }
    }
}
