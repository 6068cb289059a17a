/*
 * Renders a settings row that expands into a nested list of choices inside the RecyclerView.
 * Expansion state lives in the item, not the view: a tap on the row only calls the item's
 * onExpanded callback, and the row changes only when it is bound again with an item whose
 * isExpanded differs. When expanded, the nested ListView gets a fresh
 * PlayerSettingsExpandedListAdapter built from the item's children and currentlySelected index.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.player.R
import com.beltera.player.databinding.DaznPlayerSettingsMenuWithOptionsItemBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

internal class PlayerSettingsItemWithOptionsDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent, DaznPlayerSettingsMenuWithOptionsItemBinding::inflate)

    /**
     * The item must be a PlayerSettingsWithOptionsViewType; any other ViewType routed to this
     * delegate fails the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) =
        (holder as ViewHolder).populate(item as PlayerSettingsViewType.PlayerSettingsWithOptionsViewType)

    private inner class ViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> DaznPlayerSettingsMenuWithOptionsItemBinding) :
        BindingDelegateAdapterViewHolder<PlayerSettingsViewType.PlayerSettingsWithOptionsViewType, DaznPlayerSettingsMenuWithOptionsItemBinding>(parent, bindingInflater) {

        fun populate(item: PlayerSettingsViewType.PlayerSettingsWithOptionsViewType) {
            with(binding) {
                playerItemHeader.setText(item.header)
                playerSettingsItemContainer.setOnClickListener { toggleExpand(item) }
                
                // The arrow icon is turned to 180 degrees when expanded and 90 when collapsed, and
                // both branches run on every bind so a recycled holder shows the state of its
                // current item.
                if (item.isExpanded) {
                    expandIcon.rotation = ROTATION_EXPANDED
                    expandOptions(item)
                } else {
                    expandIcon.rotation = ROTATION_COLLAPSED
                    collapseOptions()
                }
            }
        }

        private fun toggleExpand(item: PlayerSettingsViewType.PlayerSettingsWithOptionsViewType) = item.onExpanded.invoke()

        private fun expandOptions(item: PlayerSettingsViewType.PlayerSettingsWithOptionsViewType) {
            prepareOptions(item)
            binding.optionsList.makeVisible()
        }

        private fun collapseOptions() = binding.optionsList.makeGone()

        private fun prepareOptions(item: PlayerSettingsViewType.PlayerSettingsWithOptionsViewType) {
            with(binding.optionsList) {
                itemsCanFocus = true
                // A new adapter is created on each expanded bind, so the selected mark follows the
                // item's current currentlySelected value.
                adapter = PlayerSettingsExpandedListAdapter(context, item.children, item.currentlySelected)
                divider = ColorDrawable(ContextCompat.getColor(context, R.color.colorWhite035))
                dividerHeight = R.dimen.divider_height.toPixelSize()
            }
        }

        // Treats the receiver as a dimension resource id and resolves it to a whole pixel size.
        private fun Int.toPixelSize(): Int = context.resources.getDimensionPixelSize(this)
    }

    private companion object {
        const val ROTATION_COLLAPSED: Float = 90f
        const val ROTATION_EXPANDED: Float = 180f
    }
}
