/*
 * Builds a row of loading placeholders sized like real tiles. init clears the container, then adds
 * enough TileShimmerView children to cover the screen width. Each child is painted with the same
 * background color and set up with the given size and description flags.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.beltera.rails.api.R
import com.beltera.rails.api.databinding.RailShimmerBinding
import com.beltera.tile.implementation.dimensions.TileDimension

class RailShimmerView(context: Context) : FrameLayout(context) {

    private val binding = RailShimmerBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        tileDimension: TileDimension,
        declutteredTileDescription: Boolean,
        declutteredSportTileDescription: Boolean
    ) {
        val tileDimensWidth = tileDimension.width
        val tileDimensHeight = tileDimension.height
        val numberOfTiles = getNumberOfTiles(tileDimensWidth)

        // Clearing first lets a reused view be initialised again without stacking new placeholders
        // on top of the old ones.
        binding.container.removeAllViews()
        for (i in 0 until numberOfTiles) {
            val shimmerWidget = getShimmerView(
                tileDimensWidth,
                tileDimensHeight,
                declutteredTileDescription,
                declutteredSportTileDescription
            )
            binding.container.addView(shimmerWidget)
        }
    }

    private fun getShimmerView(
        tileWidth: Int,
        tileHeight: Int,
        declutteredTileDescription: Boolean,
        declutteredSportTileDescription: Boolean
    ): TileShimmerView = TileShimmerView(context).apply {
        setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorTarmac90))
        setup(tileWidth, tileHeight, declutteredTileDescription, declutteredSportTileDescription)
    }

    /**
     * Integer division floors the count. For example, a 1080-pixel screen with 320-pixel tiles
     * gives 1080 / 320 = 3, and adding one makes 4 placeholders. A tileWidth of zero throws
     * ArithmeticException.
     */
    private fun getNumberOfTiles(tileWidth: Int) =
        // tiles fitting the screen width plus one extra
        resources.displayMetrics.widthPixels / tileWidth + 1
}
