/*
 * Creates and binds the rows of the country code search list. onCreateViewHolder inflates a
 * CountryCodeItemBinding into a ViewHolder. onBindViewHolder casts the holder and item to their
 * concrete types, and populate then copies the flag, code, name and selection state into the views
 * and wires the row click.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone.countrycode.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.userprofile.implementation.databinding.CountryCodeItemBinding
import com.beltera.viewextensions.setVisible

internal class CountryCodeSearchItemDelegateAdapter(
    val context: Context,
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent, CountryCodeItemBinding::inflate)

    /**
     * Payloads are ignored, so each bind redraws the whole row; the casts throw ClassCastException
     * if any other holder or item type reaches this delegate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as CountryCodeSearchItemViewType)
    }

    internal class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> CountryCodeItemBinding,
    ) : BindingDelegateAdapterViewHolder<CountryCodeSearchItemViewType, CountryCodeItemBinding>(
        parent,
        bindingInflater,
    ) {
        fun populate(item: CountryCodeSearchItemViewType) {
            binding.flagImage.setImageResource(item.flagImage)
            binding.phoneCountryCode.text = item.code
            binding.phoneCountryName.text = item.name
            binding.selectedIcon.setVisible(item.isSelected)
            // The listener is set again on every bind, so a recycled row calls the current item's
            // onClick and not a previous item's.
            binding.itemLayout.setOnClickListener {
                item.onClick.invoke()
            }
        }
    }
}
