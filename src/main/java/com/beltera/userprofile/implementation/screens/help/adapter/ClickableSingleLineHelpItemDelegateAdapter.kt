/*
 * Renders one clickable help row in a RecyclerView. The ViewHolder inflates its layout through the
 * given binding inflater. Binding copies the item's title into the header text and the
 * accessibility description, and sends taps to the item's click action.
 */
package com.beltera.userprofile.implementation.screens.help.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.userprofile.implementation.databinding.ClickableSingleLineHelpItemBinding

class ClickableSingleLineHelpItemDelegateAdapter(
    val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(parent, ClickableSingleLineHelpItemBinding::inflate)

    /**
     * Both casts are unchecked, so a holder or item of another type throws ClassCastException.
     * Payloads are ignored, so every bind fills in the whole row again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as ClickableSingleLineHelpItemViewType)
    }

    class ViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClickableSingleLineHelpItemBinding) :
        BindingDelegateAdapterViewHolder<ClickableSingleLineHelpItemViewType, ClickableSingleLineHelpItemBinding>(parent, bindingInflater) {

        fun populate(item: ClickableSingleLineHelpItemViewType) {
            with(binding) {
                clickableItemHeader.setText(item.title)
                // onClickAction is read when the row is tapped, not when it is bound, so a
                // lateinit action that was never assigned throws only on the tap.
                clickableSettingsItemContainer.setOnClickListener { item.onClickAction() }
                clickableSettingsItemContainer.contentDescription = item.title
            }
        }
    }
}
