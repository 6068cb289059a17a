/*
 * Computes pixel sizes for the different tile kinds, either from dimension resources or from the
 * real size of the default display. Standard, promo and linear sizes all start from
 * calculateTileWidth, which picks a formula from the injected tablet and TV flags and from whether
 * the screen's long-to-short side ratio is under 1.5. calculateTileHeight then derives the height
 * from that width. The display is queried again on every call, so results follow the current
 * screen size and nothing is cached between calls.
 */
package com.beltera.tile.implementation.dimensions

import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import com.beltera.tile.implementation.R
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.min

class TileDimensionService @Inject constructor(
    private val windowManager: WindowManager,
    private val resources: Resources,
    @Named("IsTablet") private val isTablet: Boolean,
    @Named("IsTV") private val isTV: Boolean
) : TileDimensionApi {

    /**
     * Example on a 1200x1920 tablet: standard is 519x291, promo is 778x291 and linear is 519x778.
     */
    override fun calculateTileDimensions(): Triple<TileDimension, TileDimension, TileDimension> {
        val tileWidth = calculateTileWidth(isTablet, isTV)
        val tileHeight = calculateTileHeight(tileWidth)
        val tileDimension = TileDimension(tileWidth, tileHeight)

        val promoTileWidth = calculateTileWidth(isTablet, isTV, true)
        val promoTileHeight = calculateTileHeight(promoTileWidth, true)
        val promoTileDimension = TileDimension(promoTileWidth, promoTileHeight)

        // Linear tiles keep the standard width; only their height formula differs.
        val linearTileWidth = calculateTileWidth(isTablet, isTV, false)
        val linearTileHeight = calculateTileHeight(linearTileWidth, false, true)
        val linearTileDimension = TileDimension(linearTileWidth, linearTileHeight)

        return Triple(tileDimension, promoTileDimension, linearTileDimension)
    }

    override fun calculateSportTileDimensions(): TileDimension {
        return getDeclutteredSportTileDimension()
    }

    override fun calculatePortaitTileDimensions(): TileDimension {
        return getDeclutteredPortraitTileDimension()
    }

    override fun calculateWatchNextTileDimensions(): TileDimension {
        val tileWidth = calculateTileWidth(isTablet, isTV)
        val tileHeight = calculateTileHeight(tileWidth)
        // Each side is halved and truncated, so 519x291 becomes 259x145.
        return TileDimension((tileWidth * 0.5).toInt(), (tileHeight * 0.5).toInt())
    }

    override fun calculateTileLogoDimensions(): TileDimension {
        return TileDimension(resources.getDimensionPixelSize(R.dimen.tile_channel_logo_width), resources.getDimensionPixelSize(R.dimen.tile_channel_logo_height))
    }

    private fun getDeclutteredSportTileDimension(): TileDimension {
        return TileDimension(
            width = resources.getDimensionPixelSize(R.dimen.decluttered_sport_tile_width),
            height = resources.getDimensionPixelSize(R.dimen.decluttered_sport_tile_height)
        )
    }

    /**
     * Uses the sport tile width resource, but takes its height from the portrait resource.
     */
    private fun getDeclutteredPortraitTileDimension(): TileDimension {
        return TileDimension(
            width = resources.getDimensionPixelSize(R.dimen.decluttered_sport_tile_width),
            height = resources.getDimensionPixelSize(R.dimen.portrait_tile_height)
        )
    }

    private fun calculateTileWidth(isTablet: Boolean, isTV: Boolean, isPromoTile: Boolean = false): Int {
        val isTabletLike = isTablet || isTV
        // Branches that return directly skip the promo scaling below, so the 1.5 factor applies
        // only to promo tiles on tablets or TVs. The square-like test must come before the plain
        // tablet branches, or square tablets would get the tablet formula.
        val calculatedWidth = when {
            isPromoTile && isTabletLike && isSquareLikeScreen() -> calculateTileWidthForSquareLikeTablets()
            isTabletLike && isSquareLikeScreen() -> return calculateTileWidthForSquareLikeTablets()
            // Reached only when the device is not tablet-like, so any square-like phone lands here
            // whatever isPromoTile is.
            isSquareLikeScreen() -> return calculateTileWidthForSquareLikeDevices()
            isPromoTile && isTabletLike -> calculateTileWidthForTablets()
            isTabletLike -> calculateTileWidthForTablets()
            else -> return calculateTileWidthForPhones()
        }

        return when (isPromoTile) {
            true -> (calculatedWidth * 1.5).toInt()
            false -> calculatedWidth
        }
    }

    /**
     * Non-linear heights use integer division, 9/16 for standard and 9/24 for promo, and truncate,
     * so width 888 gives 499. Linear tiles ignore isPromoTile and are 1.5 times as tall as they
     * are wide.
     */
    private fun calculateTileHeight(tileWidth: Int, isPromoTile: Boolean = false, isLinear: Boolean = false): Int {
        return when (isLinear) {
            true -> (tileWidth * (3.0 / 2.0)).toInt()
            false -> tileWidth * 9 / tileHeightDivider(isPromoTile = isPromoTile)
        }
    }

    private fun tileHeightDivider(isPromoTile: Boolean): Int {
        return if (isPromoTile) TILE_HEIGHT_PROMO_DIVIDER else TILE_HEIGHT_DIVIDER
    }

    private fun calculateTileWidthForPhones(): Int {
        // This is 64 dp in pixels, truncated; at density 3.0 it is 192, so a 1080x2340 phone gets
        // a width of 888.
        val additionalWidthPadding = (resources.displayMetrics.density * 64).toInt()
        val screenSmallestSize = getScreenSmallestSize()
        return screenSmallestSize - additionalWidthPadding
    }

    /**
     * Grows by 0.3 px for each pixel of the smallest side above 450, from a base of 294; smaller
     * screens yield less than 294. Example: a smallest side of 1200 gives 0.3*750 = 225, plus 294
     * = 519.
     */
    private fun calculateTileWidthForTablets(): Int = (0.3 * (getScreenSmallestSize() - TABLET_TILES_RATIO_BASE)).toInt() + TABLET_TILE_WIDTH_BASE

    /**
     * Example: 1600x2000 at density 2.0 has a ratio of 1.25, so the width is 0.6*1600 - 128 = 832.
     */
    private fun calculateTileWidthForSquareLikeTablets(): Int {
        val additionalWidthPadding = (resources.displayMetrics.density * 64).toInt()
        val screenSmallestSize = getScreenSmallestSize()
        return (0.6 * screenSmallestSize).toInt() - additionalWidthPadding
    }

    /**
     * This is 60% of the phone width, so 888 becomes 532.
     */
    private fun calculateTileWidthForSquareLikeDevices(): Int {
        val phoneTileWidthCalculation = calculateTileWidthForPhones()
        return (phoneTileWidthCalculation * 0.6).toInt()
    }

    /**
     * Orders the two sides so the ratio is always long over short, whatever the rotation. Equal
     * sides give 1.0 and count as square-like.
     */
    private fun isSquareLikeScreen(): Boolean {
        val screenSize = getScreenSize()
        val height = screenSize.x.takeIf { it < screenSize.y } ?: screenSize.y
        val width = screenSize.y.takeIf { it > screenSize.x } ?: screenSize.x
        val ratio = width.toFloat() / height
        return ratio < 1.5
    }

    /**
     * Using the shorter side keeps widths the same in portrait and landscape.
     */
    private fun getScreenSmallestSize(): Int {
        val (width, height) = getScreenSize().let { it.x to it.y }
        return min(width, height)
    }

    private fun getScreenSize(): Point {
        val point = Point()
        // getRealSize reports the full display size, including the areas taken by system bars.
        windowManager.defaultDisplay.getRealSize(point)
        return point
    }

    companion object {
        private const val TABLET_TILE_WIDTH_BASE = 294
        private const val TABLET_TILES_RATIO_BASE = 450
        private const val TILE_HEIGHT_DIVIDER = 16
        private const val TILE_HEIGHT_PROMO_DIVIDER = 24
    }
}
