/*
 * Renders a player settings row whose switchable options list is always shown expanded.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item to
 * ViewHolder.populate. populate sets the header, installs an options adapter built from the item's
 * children with its divider styling, then shows the list and removes the expand icon.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.player.R
import com.beltera.player.databinding.DaznPlayerSettingsMenuWithOptionsItemBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeVisible

class PlayerSettingsItemWithSwitchableOptionsDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    /**
     * Casts both arguments without checking, so it must only receive holders made by
     * onCreateViewHolder and items of the switchable-options type. Payloads are ignored, so every
     * rebind runs the full populate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as PlayerSettingsViewType.PlayerSettingsWithSwitchableOptionsViewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent, DaznPlayerSettingsMenuWithOptionsItemBinding::inflate)

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> DaznPlayerSettingsMenuWithOptionsItemBinding,
    ) : BindingDelegateAdapterViewHolder<PlayerSettingsViewType.PlayerSettingsWithSwitchableOptionsViewType, DaznPlayerSettingsMenuWithOptionsItemBinding>(parent, bindingInflater) {

        fun populate(item: PlayerSettingsViewType.PlayerSettingsWithSwitchableOptionsViewType) {
            binding.playerItemHeader.setText(item.header)
            prepareOptions(item)
            binding.optionsList.makeVisible()
            // GONE rather than INVISIBLE, so the icon takes up no layout space.
            binding.expandIcon.visibility = View.GONE
        }

        fun prepareOptions(item: PlayerSettingsViewType.PlayerSettingsWithSwitchableOptionsViewType) {
            // A new adapter is built on every bind, so a recycled row never keeps the previous
            // item's children.
            binding.optionsList.adapter = PlayerSettingsExpandedSwitchableListAdapter(binding.optionsList.context, item.children)
            binding.optionsList.divider =
                ColorDrawable(ContextCompat.getColor(binding.optionsList.context, R.color.colorWhite035))
            // getDimensionPixelSize turns the dimension resource into a whole pixel count, using
            // the adapter's context rather than the list's.
            binding.optionsList.dividerHeight = R.dimen.divider_height.toPixelSize()
        }

        fun Int.toPixelSize() = context.resources.getDimensionPixelSize(this)
    }
}
