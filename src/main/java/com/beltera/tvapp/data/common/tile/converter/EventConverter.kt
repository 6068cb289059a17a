/*
 * Builds the short text shown under an event tile: a time-relative phrase such as today, tonight
 * or last night, with an optional competition prefix and highlights suffix.
 * getFormattedTileSubtitle assembles the pieces, and getComingUpSubtitle produces the time phrase.
 * That phrase comes from sorting the event into an EventOccurrence bucket against boundaries
 * measured from midnight of the supplied now, mapping the bucket to a translation key, and handing
 * key and time to DateFormatterRemoteDataSource. The only state is a feature flag read once when
 * the instance is built.
 */
package com.beltera.tvapp.data.common.tile.converter

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.data.source.dateformatter.DateFormatterRemoteDataSource
import com.beltera.tvapp.data.source.dateformatter.toDateTime
import com.beltera.tvapp.data.source.model.dateformatter.model.EventOccurrence
import com.beltera.tvapp.data.source.model.tile.TileTypeResponse
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventConverter @Inject constructor(
    private val dateFormatterDataSource: DateFormatterRemoteDataSource,
    private val availabilityApi: FeatureAvailabilityApi
) {

    /**
     * Read once at construction, so a change in the availability flag is not seen by this
     * singleton until it is recreated.
     */
    private val isTileBadgeTimeAvailable = availabilityApi.tileBadgeTimeAvailability is Availability.Available

    companion object {
        const val TILE_BAR_SEPARATOR = " | "
    }

    fun getFormattedTileSubtitle(
        now: OffsetDateTime,
        dateTime: LocalDateTime?,
        tileType: TileTypeResponse,
        isEmbargoed: Boolean = false,
        tournamentName: String = ""
    ): String {
        // A null time yields an empty subtitle even when the badge feature is on, so the
        // tournament name is not shown either.
        if (dateTime == null) return ""

        // With badge time available, only the tournament name is returned, which may be empty, and
        // the time phrase and highlights tag are dropped.
        if (isTileBadgeTimeAvailable) {
            return tournamentName
        }

        val competitionSeparator = geCompetitionNameWithDelimiterOtNot(tournamentName)
        val comingUp = getComingUpSubtitle(now, dateTime, tileType, isEmbargoed)
        val highlightSeparator = getHighlightSubtitleWithDelimiter(comingUp.isNotEmpty(), tileType)
        // For example, tournament "Cup", a HIGHLIGHTS tile and the phrase "X" give "Cup | X | "
        // followed by the capitalised tag. With an empty phrase the result is "Cup | " followed by
        // the tag.
        return competitionSeparator + comingUp + highlightSeparator
    }

    private fun getHighlightSubtitleWithDelimiter(
        shouldUseDelimiter: Boolean,
        tileType: TileTypeResponse
    ): String {
        val sb = StringBuilder()
        if (tileType == TileTypeResponse.HIGHLIGHTS) {
            // The separator before the tag is added only when there is a time phrase in front of
            // it, so the result never starts with " | ".
            if (shouldUseDelimiter) {
                sb.append(TILE_BAR_SEPARATOR)
            }
            sb.append(
                tileType.tag.replaceFirstChar { it.uppercase(Locale.ROOT) }
            )
        }
        return sb.toString()
    }

    private fun geCompetitionNameWithDelimiterOtNot(
        tournamentName: String
    ): String = if (tournamentName.isNotEmpty()) "$tournamentName$TILE_BAR_SEPARATOR" else ""

    fun getComingUpSubtitle(
        now: OffsetDateTime,
        dateTime: LocalDateTime?,
        tileType: TileTypeResponse,
        isEmbargoed: Boolean = false
    ): String {
        if (dateTime == null) return ""

        val eventOccurrence = getEventOccurrence(now, dateTime, tileType) ?: return ""
        // DELAYED and POSTPONED tiles always use the embargoed wording, whatever isEmbargoed says.
        val shouldGetEmbargoedText = isEmbargoed ||
            tileType == TileTypeResponse.DELAYED ||
            tileType == TileTypeResponse.POSTPONED
        val key = findTranslatedKeyFormatForEvent(eventOccurrence, shouldGetEmbargoedText)
        return dateFormatterDataSource.format(time = dateTime, key = key)
    }

    public fun formatDateTimeEventTile(dateTime: LocalDateTime?): String {
        if (dateTime == null) return ""

        return dateFormatterDataSource.formatDateEvent(dateTime)
    }

    private fun getEventOccurrence(
        currentDateTime: OffsetDateTime,
        dateTime: LocalDateTime?,
        tileType: TileTypeResponse
    ): EventOccurrence? = if (dateTime != null) {
        // LIVE skips date comparison. The four not-yet-started types are measured forward and
        // every other type, including HIGHLIGHTS, is measured backward.
        when (tileType) {
            TileTypeResponse.LIVE -> EventOccurrence.Live
            TileTypeResponse.UPCOMING,
            TileTypeResponse.UPCOMING_ESTIMATED,
            TileTypeResponse.DELAYED,
            TileTypeResponse.POSTPONED -> findFutureEvent(currentDateTime, dateTime)

            else -> findPastEvent(currentDateTime, dateTime)
        }
    } else {
        null
    }

    private fun findPastEvent(
        currentDateTime: OffsetDateTime,
        eventDateTimeLocal: LocalDateTime
    ): EventOccurrence {
        val eventDateTime = eventDateTimeLocal.toDateTime()
        val todayAt3AM = getTodayAt03(currentDateTime)
        val yesterdayAt11PM = getYesterdayAt23(currentDateTime)
        val yesterdayAt12AM = getYesterdayAt00(currentDateTime)
        val sixDaysFuture = getSixDaysAgo(currentDateTime)

        // Checks run from the most recent boundary to the oldest, and the first match wins.
        // minusSeconds(1) makes a boundary inclusive. With now at 10:00 today, 05:00 today gives
        // PastToday, 02:00 today or 23:00 yesterday gives PastLastNight, 10:00 yesterday gives
        // PastYesterday, and midnight six days back still gives PastLessThanWeekAgo.
        return when {
            eventDateTime.isAfter(todayAt3AM) -> EventOccurrence.PastToday

            eventDateTime.isAfter(yesterdayAt11PM.minusSeconds(1)) -> {
                EventOccurrence.PastLastNight
            }

            eventDateTime.isAfter(yesterdayAt12AM.minusSeconds(1)) -> {
                EventOccurrence.PastYesterday
            }

            eventDateTime.isAfter(sixDaysFuture.minusSeconds(1)) -> {
                EventOccurrence.PastLessThanWeekAgo
            }

            else -> EventOccurrence.PastMoreThanWeekAgo
        }
    }

    private fun findFutureEvent(
        currentDateTime: OffsetDateTime,
        eventDateTimeLocal: LocalDateTime
    ): EventOccurrence {
        val eventDateTime = eventDateTimeLocal.toDateTime()
        val sevenDaysFuture = getSevenDaysFuture(currentDateTime)
        val twoDaysFuture = getTwoDaysFuture(currentDateTime)
        val todayAt6PM = getTodayAt18(currentDateTime)
        val todayAt11PM = getTodayAt23(currentDateTime)
        val tomorrowAt3AM = getTomorrowAt3(currentDateTime)

        // Checks run from the farthest boundary to the nearest. With now at 10:00 today: midnight
        // seven days ahead is MoreThanWeekAway, midnight two days ahead is LessThanWeekAway, and
        // 03:00 tomorrow is not strictly after tomorrowAt3AM, so it is Tonight, as is 02:00
        // tomorrow. 19:00 today is ThisEvening, and a time already past today falls to
        // FutureToday.
        return when {
            eventDateTime.isAfter(sevenDaysFuture.minusSeconds(1)) -> {
                EventOccurrence.FutureMoreThanWeekAway
            }

            eventDateTime.isAfter(twoDaysFuture.minusSeconds(1)) -> {
                EventOccurrence.FutureLessThanWeekAway
            }

            eventDateTime.isAfter(tomorrowAt3AM) -> EventOccurrence.FutureTomorrow
            eventDateTime.isAfter(todayAt11PM.minusSeconds(1)) -> EventOccurrence.FutureTonight
            eventDateTime.isAfter(todayAt6PM.minusSeconds(1)) -> EventOccurrence.FutureThisEvening
            else -> EventOccurrence.FutureToday
        }
    }

    private fun findTranslatedKeyFormatForEvent(
        eventOccurrence: EventOccurrence,
        isEmbargoed: Boolean
    ): TranslatedStringsKeys = if (isEmbargoed) {
        // Any occurrence outside the six future buckets, such as Live or a past bucket reached
        // through isEmbargoed, maps to the more-than-a-week-away embargoed key.
        when (eventOccurrence) {
            EventOccurrence.FutureToday -> TranslatedStringsKeys.browseui_tileWatchEmbargoedToday
            EventOccurrence.FutureThisEvening -> TranslatedStringsKeys.browseui_tileWatchEmbargoedThisEvening
            EventOccurrence.FutureTonight -> TranslatedStringsKeys.browseui_tileWatchEmbargoedTonight
            EventOccurrence.FutureTomorrow -> TranslatedStringsKeys.browseui_tileWatchEmbargoedTomorrow
            EventOccurrence.FutureLessThanWeekAway -> TranslatedStringsKeys.browseui_tileWatchEmbargoedLessThanWeekAway
            EventOccurrence.FutureMoreThanWeekAway -> TranslatedStringsKeys.browseui_tileWatchEmbargoedMoreThanWeekAway
            else -> TranslatedStringsKeys.browseui_tileWatchEmbargoedMoreThanWeekAway
        }
    } else {
        // This when has no else branch, so it must cover every EventOccurrence. Adding a new
        // occurrence will not compile until a key is chosen here.
        when (eventOccurrence) {
            EventOccurrence.FutureToday -> TranslatedStringsKeys.browseui_tileWatchLiveToday
            EventOccurrence.FutureThisEvening -> TranslatedStringsKeys.browseui_tileWatchLiveThisEvening
            EventOccurrence.FutureTonight -> TranslatedStringsKeys.browseui_tileWatchLiveTonight
            EventOccurrence.FutureTomorrow -> TranslatedStringsKeys.browseui_tileWatchLiveTomorrow
            EventOccurrence.FutureLessThanWeekAway -> TranslatedStringsKeys.browseui_tileWatchLiveLessThanWeekAway
            EventOccurrence.FutureMoreThanWeekAway -> TranslatedStringsKeys.browseui_tileWatchLiveMoreThanWeekAway
            EventOccurrence.PastMoreThanWeekAgo -> TranslatedStringsKeys.browseui_tilePlayedMoreThanWeekAgo
            EventOccurrence.PastLessThanWeekAgo -> TranslatedStringsKeys.browseui_tilePlayedLessThanWeekAgo
            EventOccurrence.PastYesterday -> TranslatedStringsKeys.browseui_tilePlayedYesterday
            EventOccurrence.PastLastNight -> TranslatedStringsKeys.browseui_tilePlayedLastNight
            EventOccurrence.PastToday -> TranslatedStringsKeys.browseui_tilePlayedToday
            EventOccurrence.Live -> TranslatedStringsKeys.browseui_tileStarted
        }
    }

    private fun getTodayAt03(now: OffsetDateTime) = atStartOfDay(now, 3)
    private fun getYesterdayAt23(now: OffsetDateTime) = atStartOfDay(now.minusDays(1), 23)
    private fun getYesterdayAt00(now: OffsetDateTime) = atStartOfDay(now.minusDays(1))
    private fun getSixDaysAgo(now: OffsetDateTime) = atStartOfDay(now.minusDays(6))
    private fun getSevenDaysFuture(now: OffsetDateTime) = atStartOfDay(now.plusDays(7))
    private fun getTwoDaysFuture(now: OffsetDateTime) = atStartOfDay(now.plusDays(2))
    private fun getTodayAt18(now: OffsetDateTime) = atStartOfDay(now, 18)
    private fun getTodayAt23(now: OffsetDateTime) = atStartOfDay(now, 23)
    private fun getTomorrowAt3(now: OffsetDateTime) = atStartOfDay(now.plusDays(1), 3)
    /**
     * Boundaries come from the calendar date of now at midnight plus whole hours, so the time of
     * day in now does not shift them.
     */
    private fun atStartOfDay(now: OffsetDateTime, hour: Long = 0) =
        now.toLocalDate().atStartOfDay().toDateTime().plusHours(hour)
}
