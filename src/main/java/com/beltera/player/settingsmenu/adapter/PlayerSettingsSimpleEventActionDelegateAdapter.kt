/*
 * Binds a simple event action row in the player settings menu. It uses the same layout and
 * populate steps as the share action row, but for PlayerSettingsSimpleEventActionViewType items.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.event.actions.databinding.ItemEventActionSimpleBinding
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType.PlayerSettingsSimpleEventActionViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class PlayerSettingsSimpleEventActionDelegateAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    /**
     * The casts are unchecked, so a holder from another adapter or an item of a different type
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as PlayerSettingsSimpleEventActionViewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent, ItemEventActionSimpleBinding::inflate)

    /**
     * ViewHolder is declared as a nested class rather than an inner one, so a holder keeps no
     * reference to the enclosing adapter or its context.
     */
    class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemEventActionSimpleBinding,
    ) : BindingDelegateAdapterViewHolder<PlayerSettingsSimpleEventActionViewType, ItemEventActionSimpleBinding>(parent, bindingInflater) {

        fun populate(item: PlayerSettingsSimpleEventActionViewType) {
            with(item) {
                with(binding) {
                    simpleEventActionDescription.setText(header)
                    simpleEventActionIcon.setImageResource(icon)
                    // The listener is reassigned on each bind, so a recycled row calls only the
                    // onClick of the item it currently shows.
                    root.setOnClickListener { onClick() }
                }
            }
        }
    }
}
