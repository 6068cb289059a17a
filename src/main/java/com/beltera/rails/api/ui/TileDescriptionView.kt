/*
 * A constraint layout that inflates the tile description binding into itself. It exposes setters
 * and getters for the title and subtitle text, plus a toggle that shows or hides the more-menu
 * icon and wires its click.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.rails.api.databinding.TileDescriptionBinding
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.setVisible

class TileDescriptionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: TileDescriptionBinding = TileDescriptionBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(text: String?) {
        binding.tileTitle.text = text
    }

    fun setSubtitle(text: String?) {
        binding.tileSubtitle.text = text
    }

    fun getTitle(): CharSequence? = binding.tileTitle.text

    fun getSubtitle(): CharSequence? = binding.tileSubtitle.text

    /**
     * Newline-only text gives both views the height of text without any visible characters, so
     * callers such as the shimmer view can reserve the space a description takes.
     */
    fun fillAvailableSpace() {
        val emptySpacePlaceholder = "\n"
        binding.tileTitle.text = emptySpacePlaceholder
        binding.tileSubtitle.text = emptySpacePlaceholder
    }

    fun showMoreMenuIcon(visible: Boolean, onMoreMenuClick: () -> Unit = {}) {
        binding.tileMoreMenuIcon.setVisible(visible)
        if (visible) {
            binding.tileMoreMenuIcon.setRxClickWithAction(action = onMoreMenuClick)
        } else {
            // Clearing the listener stops a hidden icon from still running its previous action.
            binding.tileMoreMenuIcon.setOnClickListener(null)
        }
    }
}
