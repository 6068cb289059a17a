/*
 * Supplies the rows of an expanded list whose children each carry an on/off switch. Each bind sets
 * the header as both the text and the accessibility description, restores the switch to the item's
 * isChecked value, and routes switch changes, and taps anywhere on the row, to the item's
 * onCheckedChangeAction.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.beltera.extensions.doNothing
import com.beltera.player.R
import com.beltera.player.databinding.DaznPlayerSettingsMenuExpandedSwitchableItemBinding
import com.beltera.viewextensions.makeVisible

internal class PlayerSettingsExpandedSwitchableListAdapter(
    context: Context,
    private val children: List<PlayerSettingsViewType.PlayerSettingsSwitchableViewType>) :
    ArrayAdapter<PlayerSettingsViewType.PlayerSettingsSwitchableViewType>(context, R.layout.dazn_player_settings_menu_expanded_switchable_item, children) {

    override fun getCount() = children.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val optionItem = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.dazn_player_settings_menu_expanded_switchable_item, parent, false)

        val binding = DaznPlayerSettingsMenuExpandedSwitchableItemBinding.bind(optionItem)
        with(binding) {
            playerItemHeader.setText(children[position].header)
            playerSettingsItemContainer.contentDescription = children[position].header
            playerSwitchableItemSwitch.makeVisible()
            addOnCheckedChangeListener(children[position], this)
        }
        return optionItem
    }

    /**
     * The no-op listener is installed before isChecked is assigned, so restoring state on a
     * recycled row does not report a change to the previous or current item; only afterwards is
     * the real listener attached.
     */
    private fun addOnCheckedChangeListener(
        item: PlayerSettingsViewType.PlayerSettingsSwitchableViewType,
        binding: DaznPlayerSettingsMenuExpandedSwitchableItemBinding) {
        binding.playerSwitchableItemSwitch.setOnCheckedChangeListener { _, _ -> doNothing() }
        binding.playerSwitchableItemSwitch.isChecked=item.isChecked
        binding.playerSwitchableItemSwitch.setOnCheckedChangeListener { _, isChecked ->
            item.onCheckedChangeAction.invoke(isChecked)
        }
        // Tapping the container clicks the switch, which flips it and so calls the listener above
        // with the new value.
        binding.playerSettingsItemContainer.setOnClickListener {
            binding.playerSwitchableItemSwitch.performClick() }
    }
}
