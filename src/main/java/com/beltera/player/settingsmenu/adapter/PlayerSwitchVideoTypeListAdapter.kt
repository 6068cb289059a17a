/*
 * Supplies the rows of the video-type options list. Each row shows its option's header and marks
 * the selected row with an indicator. A click runs the option's own action. Gaining or losing
 * focus swaps the background, the text color and the indicator tint.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.beltera.player.R
import com.beltera.player.databinding.TvDaznPlayerSwitchVideoTypeItemBinding
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setTint

class PlayerSwitchVideoTypeListAdapter(
    context: Context,
    private val children: List<PlayerSettingsViewType.PlayerSwitchVideoTypeViewType>,
    private val currentlySelectedId: Int
) : ArrayAdapter<PlayerSettingsViewType.PlayerSwitchVideoTypeViewType>(
        context,
        R.layout.tv_dazn_player_switch_video_type_item,
        children
    ) {
    /**
     * The count comes from the same children list passed to the base adapter.
     */
    override fun getCount(): Int {
        return children.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused when the list offers one; otherwise the row is inflated
        // against the parent without being attached.
        val view: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.tv_dazn_player_switch_video_type_item, parent, false)

        // bind maps the child views on every call, because no holder is cached on the view.
        val binding = TvDaznPlayerSwitchVideoTypeItemBinding.bind(view).apply {
            videoTypeItemHeader.text = children[position].header

            // The selected id is compared with the row position, so it acts as an index: an id of
            // 1 marks the second row. The explicit else matters because a recycled view may still
            // show the indicator from another row.
            if (position == currentlySelectedId) {
                itemCurrentlySelected.makeVisible()
            } else {
                itemCurrentlySelected.makeInvisible()
            }

            // The lambda captures this position; the listener is replaced on every reuse, so only
            // the current option's action runs.
            root.setOnClickListener {
                children[position].onClickAction()
            }

            videoTypeItemContainer.setOnFocusChangeListener { hasFocusView, hasFocus ->
                if (hasFocus) {
                    // On focus the row gets the neon-yellow background with tarmac text and
                    // indicator; on blur it returns to a transparent background with chalk text.
                    // The tint is passed a color resource id, unlike the colors resolved for the
                    // text.
                    hasFocusView.setBackgroundColor(context.getColor(R.color.colorNeonYellow100))
                    videoTypeItemHeader.setTextColor(context.getColor(R.color.colorTarmac100))
                    itemCurrentlySelected.setTint(R.color.colorTarmac100)
                } else {
                    hasFocusView.setBackgroundColor(context.getColor(android.R.color.transparent))
                    videoTypeItemHeader.setTextColor(context.getColor(R.color.colorChalk))
                    itemCurrentlySelected.setTint(R.color.colorChalk)
                }
            }
        }

        return binding.root
    }
}
