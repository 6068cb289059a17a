/*
 * Builds one portrait tile view for a rail by inflating its layout into itself.
 * initPortraitTileView sets the tile width, starts a Glide image load, rounds the corners, wires
 * the click and shows or hides the title, all from a PortraitTileViewType. The optional
 * performanceStats is read only when a click happens, so it can be set before or after init.
 * clearImage empties the image view so a reused view shows no stale picture.
 */
package com.beltera.rails.api.ui.converter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.beltera.images.api.GlideApp
import com.beltera.performance.PerformanceStateHolderApi
import com.beltera.rails.api.R
import com.beltera.rails.api.databinding.PortraitTileItemBinding
import com.beltera.rails.api.ui.PortraitTileViewType
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.dpInPx
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class PortraitTileView(context: Context) : FrameLayout(context) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
     * binding.root lives inside it.
     */
    val binding = PortraitTileItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When null, clicks skip state recording and still reach the tile's click callback.
     */
    var performanceStats: PerformanceStateHolderApi? = null

    fun initPortraitTileView(item: PortraitTileViewType) {
        setPortraitTileSize(item.tileContent.width)
        setBackground(item.tileContent)
        setRoundedCorner(item.tileContent.cornerRadiusInDp)
        // The tile title is recorded before the click callback runs, and the callback always gets
        // PlaybackTrigger.USER.
        binding.root.setRxClickWithAction {
            performanceStats?.putState(item.tileContent.title)
            item.onTileItemClick(PlaybackTrigger.USER)
        }
        // Gone rather than hidden, so a tile without a title takes no space for it.
        if (item.tileContent.isPortraitShow) {
            binding.tvPortraitTitle.makeVisible()
            binding.tvPortraitTitle.text = item.tileContent.title
        } else {
            binding.tvPortraitTitle.makeGone()
        }
    }

    /**
     * The existing layout params are changed and set back, because assigning them is what makes
     * the view lay itself out again with the new width.
     */
    private fun setPortraitTileSize(width: Int) {
        val layoutParams = binding.portraitTileParent.layoutParams
        layoutParams.width = width
        binding.portraitTileParent.layoutParams = layoutParams
    }

    fun clearImage() {
        binding.portraitTileBackground.setImageResource(0)
        binding.portraitTileBackground.setImageDrawable(null)
    }

    private fun setBackground(tile: TileContent) {
        // dontAnimate swaps the placeholder for the image without a fade, and
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        GlideApp.with(context)
            .load(tile.portraitImageId)
            .placeholder(R.drawable.placeholder)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.portraitTileBackground)
    }

    private fun setRoundedCorner(radiusInDp: Int) {
        binding.portraitTileParent.radius = radiusInDp.toFloat().dpInPx
    }
}
