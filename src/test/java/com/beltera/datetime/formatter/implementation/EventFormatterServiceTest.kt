/*
 * Checks how EventFormatterService sorts an event time into an EventOccurrence bucket relative to
 * a fixed now of 10:00. It also checks which translation key the formatted text uses. The
 * DateFormatterApi fake returns the tag of the TranslatedStringKey passed as its second argument,
 * or that argument itself, so formatDateTimeEvent returns the chosen key's tag. The assertions
 * therefore compare keys, not rendered text. The factory fake hands this one formatter to the
 * service on every create call.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.datetime.formatter.implementation.model.EventOccurrence
import com.beltera.testing.answering
import com.beltera.tile.api.model.TileType
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.viewextensions.toDateTime
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class EventFormatterServiceTest {

    private val formatter = answering<DateFormatterApi>("format" to { args: Array<Any?> -> (args[1] as? TranslatedStringKey)?.tag ?: args[1] })
    private val service = EventFormatterService(answering<DateFormatterApi.Factory>("create" to formatter))
    /**
     * At 10:00, today.plusHours(12) below is two hours ahead and today.plusHours(4) six hours
     * back.
     */
    private val now = LocalDateTime.of(2026, 12, 14, 10, 0)

    private fun occurrence(time: LocalDateTime, type: TileType) = service.getEventOccurrence(now.toDateTime(), time, type)

    @Test
    fun `a coming event is today, this evening, tonight until three, tomorrow, this week or later`() {
        // Offsets from midnight: +12h (noon) is FutureToday and +18h is FutureThisEvening. +23h
        // and +26h (02:00 next day) are both FutureTonight, so tonight reaches past midnight. +28h
        // (04:00) is FutureTomorrow, +2 days is FutureLessThanWeekAway and +7 days is
        // FutureMoreThanWeekAway.
        val today = now.toLocalDate().atStartOfDay()
        assertEquals(
            listOf(
                EventOccurrence.FutureToday, EventOccurrence.FutureThisEvening, EventOccurrence.FutureTonight, EventOccurrence.FutureTonight,
                EventOccurrence.FutureTomorrow, EventOccurrence.FutureLessThanWeekAway, EventOccurrence.FutureMoreThanWeekAway
            ),
            listOf(today.plusHours(12), today.plusHours(18), today.plusHours(23), today.plusHours(26), today.plusHours(28), today.plusDays(2), today.plusDays(7))
                .map { occurrence(it, TileType.UPCOMING) }
        )
    }

    @Test
    fun `a past event is today after three, last night from eleven, yesterday, this week or earlier`() {
        // Past side at 10:00: 04:00 today is PastToday, while 02:00 today and 23:00 yesterday are
        // both PastLastNight. 22:00 yesterday is PastYesterday, 5 days back is PastLessThanWeekAgo
        // and 8 days back is PastMoreThanWeekAgo.
        val today = now.toLocalDate().atStartOfDay()
        assertEquals(
            listOf(
                EventOccurrence.PastToday, EventOccurrence.PastLastNight, EventOccurrence.PastLastNight, EventOccurrence.PastYesterday,
                EventOccurrence.PastLessThanWeekAgo, EventOccurrence.PastMoreThanWeekAgo
            ),
            listOf(today.plusHours(4), today.plusHours(2), today.minusHours(1), today.minusHours(2), today.minusDays(5), today.minusDays(8))
                .map { occurrence(it, TileType.CATCHUP) }
        )
        // A LIVE tile at exactly now is Live.
        assertEquals(EventOccurrence.Live, occurrence(now, TileType.LIVE))
    }

    @Test
    fun `the text's key follows the bucket, embargoed for delayed events, and no time gives no text`() {
        val tonight = now.toLocalDate().atTime(23, 30)

        // 23:30 falls in the Tonight bucket; for that same bucket UPCOMING takes the WatchLive key
        // and DELAYED the Embargoed key.
        assertEquals("browseui_tileWatchLiveTonight", service.formatDateTimeEvent(now.toDateTime(), tonight, TileType.UPCOMING, false))
        assertEquals("browseui_tileWatchEmbargoedTonight", service.formatDateTimeEvent(now.toDateTime(), tonight, TileType.DELAYED, false))
        assertEquals("browseui_tilePlayedYesterday", service.formatDateTimeEvent(now.toDateTime(), now.minusDays(1), TileType.CATCHUP, false))
        assertEquals("browseui_tileStarted", service.formatDateTimeEvent(now.toDateTime(), now, TileType.LIVE, false))
        // A null event time gives an empty string instead of a key.
        assertEquals("", service.formatDateTimeEvent(now.toDateTime(), null, TileType.UPCOMING, false))
    }
}
