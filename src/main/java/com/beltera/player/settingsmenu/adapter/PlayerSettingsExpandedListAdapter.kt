/*
 * Supplies the rows of an expanded settings option list, one per simple child item, marking one
 * row as selected and running that child's click action when the row is tapped.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.beltera.player.R
import com.beltera.player.databinding.DaznPlayerSettingsMenuExpandedItemBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

internal class PlayerSettingsExpandedListAdapter(
    context: Context,
    private val children: List<PlayerSettingsViewType.PlayerSettingsSimpleViewType>,
    private val currentlySelectedId: Int,
) : ArrayAdapter<PlayerSettingsViewType.PlayerSettingsSimpleViewType>(
    context,
    R.layout.dazn_player_settings_menu_expanded_item,
    children
) {

    override fun getCount() = children.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound instead of inflating a new one; attachToRoot is false because
        // the list adds the returned view itself.
        val optionItem = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.dazn_player_settings_menu_expanded_item, parent, false)

        val binding = DaznPlayerSettingsMenuExpandedItemBinding.bind(optionItem)
        with(binding) {
            playerItemHeader.setText(children[position].header)

            // The selection is matched against the row position, not an item field, so a value of
            // 2 marks the third child; both branches run so a reused row never keeps an old mark.
            if (position == currentlySelectedId) {
                itemCurrentlySelected.makeVisible()
            } else {
                itemCurrentlySelected.makeGone()
            }

            root.setOnClickListener { children[position].onClickAction.invoke() }
        }

        return optionItem
    }
}
