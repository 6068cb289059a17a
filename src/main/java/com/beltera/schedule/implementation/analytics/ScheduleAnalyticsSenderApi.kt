/*
 * Contract for reporting schedule day views and tile clicks, so callers can depend on it rather
 * than on ScheduleAnalyticsSender.
 */
package com.beltera.schedule.implementation.analytics

import com.beltera.schedule.api.model.ScheduleTile

interface ScheduleAnalyticsSenderApi {

    fun onShowScheduleDay(tiles: List<ScheduleTile>, filters: String, scheduleDate: Int)
    fun onScheduleTileClick(tile: ScheduleTile, position: Int, filters: String, scheduleDate: Int)
}
