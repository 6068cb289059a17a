/*
 * Builds loading placeholders for a rail as a header shimmer followed by one rail shimmer whose
 * tile size depends on the rail id. Promo rails take the second of the calculated tile dimensions,
 * Sport and Competition rails use square tiles from a dimension resource, and all others take the
 * first calculated dimension.
 */
package com.beltera.rails.api.ui.converter

import android.app.Application

import com.beltera.rails.api.R
import com.beltera.rails.api.ui.HeaderShimmer
import com.beltera.rails.api.ui.RailShimmer
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.tile.implementation.dimensions.TileDimensionApi

import javax.inject.Inject

class ShimmerRailConverter @Inject constructor(
    private val context: Application,
    private val tileDimensionApi: TileDimensionApi
) {

    fun mapToShimmerRails(id: String): List<HomeViewType> {
        // The id match is exact and case-sensitive; any other id falls through to the default rail
        // shimmer.
        val categoryRail = when (id) {
            "Promo" -> getRailShimmer(true)
            "Sport", "Competition" -> getCategoryRailShimmer()
            else -> getRailShimmer(false)
        }

        return listOf(HeaderShimmer(), categoryRail)
    }

    fun getRailShimmer(isPromo: Boolean): HomeViewType {
        val tileDimension = getProperDimension(isPromo, tileDimensionApi.calculateTileDimensions())
        // The second flag is true only for non-promo rails, and the third is false here but true
        // for category shimmers.
        return RailShimmer(tileDimension, !isPromo, false)
    }

    fun getCategoryRailShimmer(): HomeViewType {
        // getDimension returns pixels as a Float, and toInt truncates it, so a width of 120.7 px
        // becomes 120.
        val dimension = context.resources.getDimension(R.dimen.sport_tile_width).toInt()
        val tileDimension = TileDimension(dimension, dimension)
        return RailShimmer(tileDimension, false, true)
    }

    fun getProperDimension(isPromo: Boolean, tileDimensions: Triple<TileDimension, TileDimension, TileDimension>) = when {
        isPromo -> tileDimensions.second
        else -> tileDimensions.first
    }
}
