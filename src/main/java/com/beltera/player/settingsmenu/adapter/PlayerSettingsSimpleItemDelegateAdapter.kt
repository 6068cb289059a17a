/*
 * Shows a plain settings-menu row in a delegate-adapter list: the row gets a header and a click
 * action, and its switch is hidden. The adapter makes one view holder per row from the inflated
 * item binding. On each bind it hands the item to the holder's populate, which sets the text and
 * the accessibility label, hides the switch and attaches the click handler.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.player.databinding.DaznPlayerSettingsMenuItemBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone

class PlayerSettingsSimpleItemDelegateAdapter(private val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, DaznPlayerSettingsMenuItemBinding::inflate)
    }

    /**
     * Both casts are unchecked, so only simple settings items may be routed here; any other holder
     * or item type throws ClassCastException. Payloads are ignored, so every bind redraws the
     * whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as PlayerSettingsViewType.PlayerSettingsSimpleViewType)
    }

    class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> DaznPlayerSettingsMenuItemBinding
    ) : BindingDelegateAdapterViewHolder<PlayerSettingsViewType.PlayerSettingsSimpleViewType, DaznPlayerSettingsMenuItemBinding>(parent, bindingInflater) {

        fun addClickListener(item: PlayerSettingsViewType.PlayerSettingsSimpleViewType) {
            // Setting a listener replaces any earlier one, so a recycled row only runs the action
            // of the item bound last.
            binding.playerSettingsItemContainer.setOnClickListener {
                item.onClickAction()
            }
        }

        fun populate(item: PlayerSettingsViewType.PlayerSettingsSimpleViewType) {
            // The header serves as both the visible text and the container's content description.
            binding.playerItemHeader.text = item.header
            binding.playerSettingsItemContainer.contentDescription = item.header
            // The switch is hidden again on every bind, so a recycled row never shows it for a
            // simple item.
            binding.playerSwitchableItemSwitch.makeGone()

            addClickListener(item)
        }
    }
}
