/*
 * Inflates a sport tile layout into a FrameLayout and fills it from a SportTileViewType. It sizes
 * the parent, shows either the plain or the decluttered title, loads the background with Glide and
 * rounds the card's corners. A click records the title with the performance stats, if set, and
 * then reports a user-triggered playback. clearImage empties the background image separately from
 * binding.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.beltera.images.api.GlideApp
import com.beltera.performance.PerformanceStateHolderApi
import com.beltera.rails.api.R
import com.beltera.rails.api.databinding.SportTileItemBinding
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.getDpInPx
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.fullstory.FS

class SportTileView(context: Context) : FrameLayout(context) {

    /**
     * Optional: when null, clicks still reach the item but no state is recorded.
     */
    var performanceStats: PerformanceStateHolderApi? = null

    /**
     * Inflated and attached at construction, so every bound view exists before any setter runs.
     */
    private val binding: SportTileItemBinding = SportTileItemBinding.inflate(
        LayoutInflater.from(context), this, true

    )

    fun initSportTileView(item: SportTileViewType) {
        setSportTileSize(item.tileContent.width, item.tileContent.height)
        setSportTitle(item.tileContent)
        setBackground(item.tileContent)
        setRoundedCorner(item.tileContent.cornerRadiusInDp)

        binding.root.setRxClickWithAction {
            performanceStats?.putState(item.tileContent.title)
            item.onTileItemClick(PlaybackTrigger.USER)
        }
    }

    fun setSportTileSize(width: Int, height: Int) {
        // The existing params are changed in place and then reassigned, because assigning
        // layoutParams is what requests a new layout.
        binding.sportTileParent.layoutParams.also {
            it.width = width
            it.height = height

            binding.sportTileParent.layoutParams = it
        }
    }

    private fun setSportTitle(tile: TileContent) {
        val title = tile.title

        with(tile) {

            // Decluttered tiles hide the standard title and show the alternate title and its
            // spacer; the other case is the mirror image.
            if (decluttered) {
                binding.sportTileTitle.makeGone()

                binding.declutteredSportTileTitle.makeVisible()
                binding.declutteredSportTileTitleSpace.makeVisible()

                // The title is set only when it differs, which avoids redundant updates when the
                // tile is rebound.
                if (binding.declutteredSportTileTitle.title != title) {
                    binding.declutteredSportTileTitle.setTitle(title)
                }

                binding.declutteredSportTileTitleSpace.fillAvailableSpace()

            } else {
                binding.sportTileTitle.makeVisible()

                binding.declutteredSportTileTitle.makeGone()
                binding.declutteredSportTileTitleSpace.makeGone()

                if (binding.sportTileTitle.text != title) {
                    binding.sportTileTitle.text = title
                }
            }
        }
    }

    /**
     * Empties the background both through the FS resource call and by setting a null drawable.
     */
    fun clearImage(){
        FS.Resources_setImageResource(binding.sportTileBackground, 0)
        binding.sportTileBackground.setImageDrawable(null)
    }

    private fun setBackground(tile: TileContent) {
        // Shows the placeholder while loading, crops to fill, skips Glide's animation and caches
        // both the source and the transformed image on disk.
        GlideApp.with(context)
                .load(tile.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.sportTileBackground)
    }

    private fun setRoundedCorner(radiusInDp: Int) {
        // The radius is given in dp and converted to pixels for the card.
        binding.sportTileParentCard.radius = radiusInDp.toFloat().getDpInPx()
    }
}
