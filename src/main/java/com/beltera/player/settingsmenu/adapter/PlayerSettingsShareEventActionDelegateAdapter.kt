/*
 * Binds a share action row in the player settings menu. onCreateViewHolder inflates the simple
 * event action layout, and onBindViewHolder casts the holder and item. populate then writes the
 * item's header and icon into the binding and makes a tap on the row call the item's onClick.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.event.actions.databinding.ItemEventActionSimpleBinding
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType.PlayerSettingsShareEventActionViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class PlayerSettingsShareEventActionDelegateAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as PlayerSettingsShareEventActionViewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent, ItemEventActionSimpleBinding::inflate)

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemEventActionSimpleBinding,
    ) : BindingDelegateAdapterViewHolder<PlayerSettingsShareEventActionViewType, ItemEventActionSimpleBinding>(parent, bindingInflater) {

        fun populate(item: PlayerSettingsShareEventActionViewType) {
            // Inside the nested with blocks, header, icon and onClick come from the item, while
            // the view names come from the binding.
            with(item) {
                with(binding) {
                    simpleEventActionDescription.setText(header)
                    simpleEventActionIcon.setImageResource(icon)
                    // Setting the listener on every bind replaces the one left by a previously
                    // bound item when the row is recycled.
                    root.setOnClickListener { onClick() }
                }
            }
        }
    }
}
