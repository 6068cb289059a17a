/*
 * Shows a header row that embeds a list of selectable video types. On bind, the holder sets the
 * header and builds a new list adapter from the item's children and its current selection. It
 * gives the list a transparent divider sized from a dimension resource, then moves focus into the
 * list. The holder is an inner class, so it can use the outer adapter's context.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.player.R
import com.beltera.player.databinding.TvDaznPlayerSwitchVideoTypeHeaderItemBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class PlayerSwitchVideoTypeAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, TvDaznPlayerSwitchVideoTypeHeaderItemBinding::inflate)
    }

    /**
     * Casts are unchecked: only this header type may be routed here, or the bind throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as PlayerSettingsViewType.PlayerSwitchVideoTypeHeaderViewType)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> TvDaznPlayerSwitchVideoTypeHeaderItemBinding
    ) : BindingDelegateAdapterViewHolder<PlayerSettingsViewType.PlayerSwitchVideoTypeHeaderViewType, TvDaznPlayerSwitchVideoTypeHeaderItemBinding>(
            parent,
            bindingInflater
        ) {

        fun populate(item: PlayerSettingsViewType.PlayerSwitchVideoTypeHeaderViewType) {
            binding.playerItemHeader.text = item.header

            binding.optionsList.apply {
                // This lets the rows inside the list take focus, which the list adapter's focus
                // listeners need in order to restyle them.
                itemsCanFocus = true
                // A new list adapter is created on every bind, so the rows always reflect this
                // item's current children and selection.
                adapter = PlayerSwitchVideoTypeListAdapter(context, item.children, item.currentlySelected)
                val transparentColor = context.getColor(android.R.color.transparent)
                // The transparent divider keeps space between rows without drawing a visible line.
                divider = ColorDrawable(transparentColor)
                dividerHeight = R.dimen.transparent_divider_height.toPixelSize()
            }

            // Focus moves to the options list after it is filled, so a focused option can be
            // chosen right away.
            binding.optionsList.requestFocus()
        }

        /**
         * The receiver is a dimension resource id, not a size; it becomes a whole pixel count
         * through the outer adapter's context.
         */
        fun Int.toPixelSize() = this@PlayerSwitchVideoTypeAdapter.context.resources.getDimensionPixelSize(this)
    }
}
