/*
 * Turns an event's local date-time into the relative phrase shown on a tile. getEventOccurrence
 * picks a future or past bucket from the tile type, findFutureEvent and findPastEvent place the
 * time against midnight-based cut-offs around now, findTranslatedKeyFormatForEvent maps the bucket
 * to a translated string key, and the formatter made once at construction renders the time with
 * that key. Both string methods return an empty string for a null time.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.datetime.formatter.implementation.model.EventOccurrence
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.FutureLessThanWeekAway
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.FutureMoreThanWeekAway
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.FutureThisEvening
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.FutureToday
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.FutureTomorrow
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.FutureTonight
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.Live
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.PastLastNight
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.PastLessThanWeekAgo
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.PastMoreThanWeekAgo
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.PastToday
import com.beltera.datetime.formatter.implementation.model.EventOccurrence.PastYesterday
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.model.TileType.DELAYED
import com.beltera.tile.api.model.TileType.LIVE
import com.beltera.tile.api.model.TileType.POSTPONED
import com.beltera.tile.api.model.TileType.UPCOMING
import com.beltera.tile.api.model.TileType.UPCOMING_ESTIMATED
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tilePlayedLastNight
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tilePlayedLessThanWeekAgo
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tilePlayedMoreThanWeekAgo
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tilePlayedToday
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tilePlayedYesterday
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileStarted
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchEmbargoedLessThanWeekAway
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchEmbargoedMoreThanWeekAway
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchEmbargoedThisEvening
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchEmbargoedToday
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchEmbargoedTomorrow
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchEmbargoedTonight
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchLiveLessThanWeekAway
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchLiveMoreThanWeekAway
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchLiveThisEvening
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchLiveToday
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchLiveTomorrow
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileWatchLiveTonight
import com.beltera.viewextensions.toDateTime
import java.time.LocalDateTime
import java.time.OffsetDateTime
import javax.inject.Inject

internal open class EventFormatterService @Inject constructor(
    dateFormatterFactory: DateFormatterApi.Factory
) :
    EventFormatterApi {

    /**
     * Created once per service and shared by both formatting methods.
     */
    private val dateFormatterFactoryInternal = dateFormatterFactory.create()

    /**
     * Delayed and postponed tiles always get the embargoed phrases, whatever isEmbargoed says; the
     * trailing empty string covers a null time or a null occurrence.
     */
    override fun formatDateTimeEvent(
        now: OffsetDateTime,
        time: LocalDateTime?,
        tileType: TileType,
        isEmbargoed: Boolean
    ) = time?.let { localDateTime ->
        getEventOccurrence(now, localDateTime, tileType)?.let { eventOccurrence ->
            dateFormatterFactoryInternal.format(
                localDateTime,
                findTranslatedKeyFormatForEvent(
                    eventOccurrence,
                    isEmbargoed || tileType == DELAYED || tileType == POSTPONED
                )
            )
        }
    } ?: ""

    override fun formatDateTimeEventTile(time: LocalDateTime?) =
        time?.let { localDateTime -> dateFormatterFactoryInternal.formatEventDate(localDateTime) } ?: ""

    override fun getEventOccurrence(now: OffsetDateTime, time: LocalDateTime?, tileType: TileType) =
        time?.run {
            // LIVE ignores the time entirely, and any tile type other than the five listed is
            // treated as past.
            when (tileType) {
                LIVE -> Live
                UPCOMING, UPCOMING_ESTIMATED, DELAYED, POSTPONED -> findFutureEvent(now, this)
                else -> findPastEvent(now, this)
            }
        }

    fun findPastEvent(
        now: OffsetDateTime,
        time: LocalDateTime
    ) = time.run {
        // toDateTime turns the event into an OffsetDateTime, so isAfter compares instants, not
        // wall-clock fields.
        toDateTime().run {
            // Cut-offs with now at Wednesday 10:00: today is Wednesday 03:00, yesterday is Tuesday
            // 23:00, twoDaysAgo is Tuesday 00:00 and moreThanOneWeekAgo is the previous Thursday
            // 00:00.
            val today = now.atStartOfDay().plusHours(3)
            val yesterday = now.minusDays(1).atStartOfDay().plusHours(23)
            val twoDaysAgo = now.minusDays(1).atStartOfDay()
            val moreThanOneWeekAgo = now.minusDays(6).atStartOfDay()

            // Checks run newest first, so each bucket is bounded above by the one before, and
            // subtracting a second puts each cut-off in the newer bucket: Tuesday 23:00 through
            // Wednesday 03:00 inclusive is PastLastNight, Tuesday 01:00 is PastYesterday, and a
            // Wednesday 05:00 event is PastToday even if now is earlier.
            when {
                isAfter(today) -> PastToday
                isAfter(yesterday.minusSeconds(1)) -> PastLastNight
                isAfter(twoDaysAgo.minusSeconds(1)) -> PastYesterday
                isAfter(moreThanOneWeekAgo.minusSeconds(1)) -> PastLessThanWeekAgo
                else -> PastMoreThanWeekAgo
            }
        }
    }

    fun findFutureEvent(now: OffsetDateTime, time: LocalDateTime) = time.run {
        toDateTime().run {

            // Cut-offs with now at Monday 10:00: today is Monday 00:00 and tomorrowEarlyHours is
            // Tuesday 03:00.
            val today = now.atStartOfDay()
            val tomorrowEarlyHours = now.plusDays(1).atStartOfDay().plusHours(3)

            // Checks run furthest first: next Monday 00:00 or later is FutureMoreThanWeekAway,
            // Wednesday 00:00 onward FutureLessThanWeekAway, after Tuesday 03:00 FutureTomorrow,
            // Monday 23:00 through Tuesday 03:00 FutureTonight, Monday 18:00 up to 23:00
            // FutureThisEvening; anything earlier, including times already past, is FutureToday.
            when {
                isAfter(now.plusDays(7).atStartOfDay().minusSeconds(1)) -> FutureMoreThanWeekAway
                isAfter(now.plusDays(2).atStartOfDay().minusSeconds(1)) -> FutureLessThanWeekAway
                isAfter(tomorrowEarlyHours) -> FutureTomorrow
                isAfter(today.plusHours(23).minusSeconds(1)) -> FutureTonight
                isAfter(today.plusHours(18).minusSeconds(1)) -> FutureThisEvening
                else -> FutureToday
            }
        }
    }

    fun findTranslatedKeyFormatForEvent(
        eventOccurrence: EventOccurrence,
        isEmbargoed: Boolean
    ) = if (isEmbargoed) {
        // In the embargoed set, Live and every past bucket fall to the else branch and get the
        // more-than-a-week-away phrase.
        when (eventOccurrence) {
            FutureToday -> browseui_tileWatchEmbargoedToday

            FutureThisEvening -> browseui_tileWatchEmbargoedThisEvening

            FutureTonight -> browseui_tileWatchEmbargoedTonight

            FutureTomorrow -> browseui_tileWatchEmbargoedTomorrow

            FutureLessThanWeekAway -> browseui_tileWatchEmbargoedLessThanWeekAway

            FutureMoreThanWeekAway -> browseui_tileWatchEmbargoedMoreThanWeekAway

            else ->
                browseui_tileWatchEmbargoedMoreThanWeekAway
        }
    } else {
        // This when has no else, so a new EventOccurrence value fails to compile here, while the
        // embargoed branch above would silently take its else.
        when (eventOccurrence) {
            FutureToday -> browseui_tileWatchLiveToday

            FutureThisEvening -> browseui_tileWatchLiveThisEvening

            FutureTonight -> browseui_tileWatchLiveTonight

            FutureTomorrow -> browseui_tileWatchLiveTomorrow

            FutureLessThanWeekAway -> browseui_tileWatchLiveLessThanWeekAway

            FutureMoreThanWeekAway -> browseui_tileWatchLiveMoreThanWeekAway

            PastMoreThanWeekAgo -> browseui_tilePlayedMoreThanWeekAgo

            PastLessThanWeekAgo -> browseui_tilePlayedLessThanWeekAgo

            PastYesterday -> browseui_tilePlayedYesterday

            PastLastNight -> browseui_tilePlayedLastNight

            PastToday -> browseui_tilePlayedToday

            Live -> browseui_tileStarted
        }
    }

    /**
     * Keeps only the receiver's local date at midnight and rebuilds it through toDateTime, so the
     * result's offset comes from that conversion, not from the receiver.
     */
    fun OffsetDateTime.atStartOfDay(): OffsetDateTime = toLocalDate().atStartOfDay().toDateTime()
}
