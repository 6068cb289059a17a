/*
 * Draws a shimmer tile. setup sizes the content to the given tile dimensions and decides whether
 * each description area keeps its space. The layout params are sized only in setup, so setup must
 * be called after construction.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beltera.rails.api.databinding.TileShimmerBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible

class TileShimmerView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    private val binding: TileShimmerBinding = TileShimmerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(tileWidth: Int, tileHeight: Int, declutteredTileDescription: Boolean, declutteredSportTileDescription: Boolean) {
        binding.tileShimmerContent.layoutParams.apply {
            height = tileHeight
            width = tileWidth
            // Assigning the params back makes the view apply the new width and height.
            binding.tileShimmerContent.layoutParams = this
        }

        // An invisible view filled with placeholder lines keeps the description's height, so the
        // shimmer matches a described tile; making the view gone removes that space.
        if (declutteredTileDescription) {
            binding.tileDescriptionSpace.makeInvisible()
            binding.tileDescriptionSpace.fillAvailableSpace()
        } else {
            binding.tileDescriptionSpace.makeGone()
        }

        if (declutteredSportTileDescription) {
            binding.declutteredSportTileTitleSpace.makeInvisible()
            binding.declutteredSportTileTitleSpace.fillAvailableSpace()
        } else {
            binding.declutteredSportTileTitleSpace.makeGone()
        }
    }
}
