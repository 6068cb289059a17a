/*
 * Shows one key moment row in a delegate RecyclerView list: the adapter inflates the row binding
 * into a ViewHolder, and binding casts holder and item to their concrete types, copies header,
 * round, icon and live label into the views and wires the row click to the item's action.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltera.player.databinding.DaznPlayerKeyMomentMenuItemBinding
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType.PlayerKeyMomentItemViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.setVisible

class PlayerKeyMomentItemDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent, DaznPlayerKeyMomentMenuItemBinding::inflate)

    /**
     * Both casts throw ClassCastException on any other holder or item type; payloads are ignored,
     * so each bind redraws the whole row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewType,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).populate(item as PlayerKeyMomentItemViewType)
    }

    class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> DaznPlayerKeyMomentMenuItemBinding
    ) : BindingDelegateAdapterViewHolder<PlayerKeyMomentItemViewType, DaznPlayerKeyMomentMenuItemBinding>(
        parent,
        bindingInflater
    ) {

        fun populate(item: PlayerKeyMomentItemViewType) {
            binding.keyMomentItemTitle.text = item.header
            binding.keyMomentItemRoundLabel.text = item.round
            // The icon's value is used as a drawable resource id.
            binding.keyMomentItemWatchIcon.setImageResource(item.icon.value)
            binding.playerSettingsItemContainer.setContentDescription(item.header)
            binding.liveLabel.setVisible(item.showLiveLabel)
            binding.liveLabel.text = item.liveLabel
            addClickListener(item)
        }

        /**
         * Called on every bind, so a recycled row's click runs the action of the item it now
         * shows.
         */
        fun addClickListener(item: PlayerKeyMomentItemViewType) {
            binding.playerSettingsItemContainer.setRxClickWithAction {
                item.onClickAction.invoke()
            }
        }
    }
}
