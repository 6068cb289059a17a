/*
 * Renders the description row of the buy-addon list. The delegate creates a binding-backed view
 * holder, and on bind it copies the devices description and the legal text from the item into two
 * text views.
 */
package com.beltera.ppv.addon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonDescriptionViewType
import com.beltera.ppv.databinding.BuyAddonDescriptionBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class PayPerViewBuyAddonDescriptionAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // BuyAddonDescriptionBinding::inflate is handed over as a function, so the base holder
        // builds the binding against parent.
        return BuyAddonDescriptionViewHolder(parent, BuyAddonDescriptionBinding::inflate)
    }

    /**
     * Both casts require the holder to come from onCreateViewHolder here and the item to be a
     * PayPerViewBuyAddonDescriptionViewType, otherwise a ClassCastException is thrown. Payloads
     * are ignored, so every bind rewrites both texts in full.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as BuyAddonDescriptionViewHolder).populate(item as PayPerViewBuyAddonDescriptionViewType)
    }

    inner class BuyAddonDescriptionViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BuyAddonDescriptionBinding) :
        BindingDelegateAdapterViewHolder<PayPerViewBuyAddonDescriptionViewType, BuyAddonDescriptionBinding>(parent, bindingInflater) {

        fun populate(item: PayPerViewBuyAddonDescriptionViewType) {
            with(binding) {
                addonDevicesDescription.text = item.devicesDescription
                addonLegal.text = item.addonLegalText
            }
        }
    }
}
