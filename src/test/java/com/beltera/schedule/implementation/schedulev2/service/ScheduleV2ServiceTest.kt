/*
 * Checks two mappings in ScheduleV2Service that need none of its collaborators. mapToScheduleV2Day
 * groups tiles under the day they start on. createScheduleRangeList splits a date range into
 * request ranges. All four constructor arguments are proxies that throw on any call, so reaching a
 * collaborator fails the test.
 */
package com.beltera.schedule.implementation.schedulev2.service

import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.tile.api.model.Tile
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

class ScheduleV2ServiceTest {

    private val service = ScheduleV2Service(unused(), unused(), unused(), unused())
    private val today = LocalDate.of(2026, 12, 14)

    @Test
    fun `tiles go to the day they start on, linear channels only to today, and days without tiles are left out`() {
        // One tile starts tomorrow, one today, and one linear channel started yesterday, all at
        // the same hour.
        val tiles = listOf(tile("Final", 1), tile("Derby", 0), tile("Sport 1", -1, linear = true))

        // Now is noon today, and the candidate days run from today to two days ahead.
        val days = service.mapToScheduleV2Day(tiles, today.atTime(12, 0).atOffset(ZoneOffset.UTC), (0L..2L).map(today::plusDays))

        // The linear tile is placed on today even though it started yesterday, the tiles keep
        // their input order within a day, and the empty third day does not appear.
        assertEquals(listOf(today to listOf("Derby", "Sport 1"), today.plusDays(1) to listOf("Final")),
            days.map { day -> day.data to day.tiles.map { it.tile.title } })
    }

    @Test
    fun `a range is asked for in calls of at most seven days`() {
        // Days 18 to 28 of the month span eleven days, so the first request covers seven (18 to
        // 24) and the second the remaining four (25 to 28).
        val ranges = service.createScheduleRangeList(today.plusDays(4), today.plusDays(14))

        assertEquals(listOf(18 to 24, 25 to 28), ranges.map { it.startDate.dayOfMonth to it.endDate.dayOfMonth })
    }

    private fun tile(title: String, day: Long, linear: Boolean = false) = ScheduleTile(
        Tile.empty().copy(title = title, startDate = today.plusDays(day).atTime(20, 0), isLinear = linear), false, false, false, false, null, false
    )

    /** A collaborator these rules do not reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} not expected") } as T
}
