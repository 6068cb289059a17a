/*
 * Turns schedule tiles into analytics items and forwards them to MobileAnalyticsSender. A shown
 * day reports every tile, using its list index as the position. A click reports a one-item list
 * that carries the caller's position. Both paths build items through the same private mapper.
 */
package com.beltera.schedule.implementation.analytics

import com.beltera.mobile.analytics.MobileAnalyticsScheduleItem
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.schedule.api.model.ScheduleTile
import javax.inject.Inject

class ScheduleAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) : ScheduleAnalyticsSenderApi {

    override fun onShowScheduleDay(tiles: List<ScheduleTile>, filters: String, scheduleDate: Int) {
        val scheduleTiles = tiles.mapIndexed { index, scheduleTile ->
            buildSingleProduct(scheduleTile, index)
        }
        mobileAnalyticsSender.onScheduleShowDay(scheduleDate, filters, scheduleTiles)
    }

    override fun onScheduleTileClick(tile: ScheduleTile, position: Int, filters: String, scheduleDate: Int) {
        mobileAnalyticsSender.onScheduleTileClick(scheduleDate, filters, listOf(buildSingleProduct(tile, position)))
    }

    private fun buildSingleProduct(tile: ScheduleTile, position: Int) =
        with(tile.tile) {
            // Only videoId and title from the inner tile are reported, alongside the given
            // position.
            MobileAnalyticsScheduleItem(videoId, title, position)
        }
}
