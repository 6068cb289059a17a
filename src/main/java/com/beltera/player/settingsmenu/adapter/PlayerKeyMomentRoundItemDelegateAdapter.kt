/*
 * Shows one key moment round row in a delegate RecyclerView list: the adapter inflates the rounds
 * row binding into a ViewHolder, and binding casts holder and item to their concrete types, fills
 * header and live label, sets a fixed icon and wires the row click to the item's action.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltera.player.R
import com.beltera.player.databinding.DaznPlayerKeyMomentRoundsMenuItemBinding
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType.PlayerRoundsItemViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.setVisible

class PlayerKeyMomentRoundItemDelegateAdapter(val context: Context) :
    ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent, DaznPlayerKeyMomentRoundsMenuItemBinding::inflate)

    /**
     * Casts throw ClassCastException for any other holder or item type; payloads are ignored, so
     * each bind redraws the row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewType,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).populate(item as PlayerRoundsItemViewType)
    }

    class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> DaznPlayerKeyMomentRoundsMenuItemBinding
    ) : BindingDelegateAdapterViewHolder<PlayerRoundsItemViewType, DaznPlayerKeyMomentRoundsMenuItemBinding>(
        parent,
        bindingInflater
    ) {

        fun populate(item: PlayerRoundsItemViewType) {
            binding.keyMomentItemTitle.text = item.header
            // Every round row gets the same watch drawable, whatever the item holds.
            binding.keyMomentItemWatchIcon.setImageResource(R.drawable.ic_watch)
            binding.playerSettingsItemContainer.setContentDescription(item.header)
            binding.liveLabel.setVisible(item.showLiveLabel)
            binding.liveLabel.text = item.liveLabel
            addClickListener(item)
        }

        /**
         * Rebinding sets the click again, so a recycled row runs its current item's action.
         */
        fun addClickListener(item: PlayerRoundsItemViewType) {
            binding.playerSettingsItemContainer.setRxClickWithAction {
                item.onClickAction.invoke()
            }
        }
    }
}
