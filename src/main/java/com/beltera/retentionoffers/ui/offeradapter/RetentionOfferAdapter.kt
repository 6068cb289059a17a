/*
 * Shows one offer description row in a delegate-based RecyclerView list. onCreateViewHolder
 * inflates the item binding into a new holder. onBindViewHolder then passes each
 * OfferDescriptionViewType to that holder, which copies the text into the description view.
 */
package com.beltera.retentionoffers.ui.offeradapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.retentionoffers.databinding.ItemOfferDescriptionBinding
import com.beltera.retentionoffers.ui.offeradapter.viewtype.OfferDescriptionViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class RetentionOfferAdapter(
    private val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RetentionOfferViewHolder(parent, ItemOfferDescriptionBinding::inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as RetentionOfferViewHolder).populate(item as OfferDescriptionViewType)
    }


    inner class RetentionOfferViewHolder(
            parent: ViewGroup,
            bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemOfferDescriptionBinding
    ) : BindingDelegateAdapterViewHolder<OfferDescriptionViewType, ItemOfferDescriptionBinding>(parent, bindingInflater) {

        fun populate(item: OfferDescriptionViewType) {
            binding.offerDescription.text = item.offerDescription
        }
    }
}
