/*
 * Builds the subtitle lines and the date badge text for a schedule tile from its start date, its
 * type and the current time. Both public label methods first ask the event formatter how the start
 * date relates to now. They then pick a translated or time-formatted string through private
 * helpers that share one formatter made by the injected factory. getFormattedLabels also chooses
 * by device type, and getDateLabel also depends on a feature-availability flag.
 */
package com.beltera.schedule.implementation

import com.beltera.datetime.formatter.implementation.DateFormatterApi
import com.beltera.datetime.formatter.implementation.EventFormatterApi
import com.beltera.datetime.formatter.implementation.model.DateTimeVariable
import com.beltera.datetime.formatter.implementation.model.EventOccurrence
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.model.isEmbargoed
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.viewextensions.toDateTime
import java.time.LocalDateTime
import java.time.OffsetDateTime
import javax.inject.Inject

class ScheduleItemLabelsFormatter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val eventFormatterApi: EventFormatterApi,
    dateTimeFormatterFactory: DateFormatterApi.Factory,
    private val availability: FeatureAvailabilityApi,
) {

    private val dateTimeFormatter: DateFormatterApi = dateTimeFormatterFactory.create()

    fun getFormattedLabels(
        now: LocalDateTime,
        scheduleTile: ScheduleTile,
        isTablet: Boolean,
        isMobile: Boolean,
    ): ScheduleItemLabel {
        val tile = scheduleTile.tile
        val eventOccurrence = getEventOccurrence(
            now.toDateTime(),
            tile.startDate,
            tile.tileType,
        )
        // Special coloring and the mobile/tablet branch below depend on the occurrence being one
        // of these six future values.
        val isLinearFuture = listOf(
            EventOccurrence.FutureToday,
            EventOccurrence.FutureThisEvening,
            EventOccurrence.FutureTonight,
            EventOccurrence.FutureTomorrow,
            EventOccurrence.FutureLessThanWeekAway,
            EventOccurrence.FutureMoreThanWeekAway,
        ).contains(eventOccurrence)
        val title = tile.tournamentName

        // The two candidates differ only when the occurrence is neither past nor future; then true
        // picks the started translation and false picks the tablet start label.
        val subtitleForTabletViewPast = getSecondSubtitle(eventOccurrence, scheduleTile, false)
        val subtitleForTabletViewFuture = getSecondSubtitle(eventOccurrence, scheduleTile, true)
        var outputLabel = ScheduleItemLabel(
            firstSubtitle = title,
            secondSubtitle = subtitleForTabletViewFuture,
            specialColoring = isLinearFuture,
        )

        // Example: title "Cup" with subtitle "20:00" gives "Cup | 20:00", while a null or blank
        // subtitle leaves just "Cup".
        val tabletSubtitleWithSeparatorForPast =
            title + subtitleForTabletViewPast.getTabletSubtitleWithSeparatorOrNot()

        // On mobile or tablet, a linear-future tile keeps its title line but takes the false-flag
        // subtitle; other tiles fold that subtitle into the first line instead.
        outputLabel = if ((isMobile || isTablet) && isLinearFuture) {
            outputLabel.copy(secondSubtitle = subtitleForTabletViewPast)
        } else if (isTablet || isMobile) {
            outputLabel.copy(
                firstSubtitle = tabletSubtitleWithSeparatorForPast,
                secondSubtitle = null,
            )
        } else {
            outputLabel
        }

        return outputLabel
    }

    /**
     * Returns null when the occurrence is unknown; isMobile only matters in the last two branches,
     * reached when the occurrence is neither past nor future.
     */
    private fun getSecondSubtitle(
        eventOccurrence: EventOccurrence?,
        scheduleTile: ScheduleTile,
        isMobile: Boolean,
    ) = when {
        eventOccurrence == null -> null
        eventOccurrence.isPast() -> formatString(scheduleTile)
        // Embargoed tiles use the watch-at text and other tiles the watch-live-at text, both
        // filled with the start date.
        eventOccurrence.isFuture() -> if (scheduleTile.tile.isEmbargoed) {
            formatTranslation(scheduleTile, TranslatedStringsKeys.browseui_ScheduleTileWatchAt)
        } else {
            formatTranslation(scheduleTile, TranslatedStringsKeys.browseui_ScheduleTileWatchLiveAt)
        }

        isMobile -> {
            formatMobileLiveTranslation(scheduleTile, TranslatedStringsKeys.browseui_tileStarted)
        }

        else -> formatTabletLiveTranslation(scheduleTile)
    }

    /**
     * Returns an empty string unless the badge time feature is available and the event is future
     * or PastToday; a null occurrence also gives an empty string.
     */
    fun getDateLabel(
        now: LocalDateTime,
        scheduleTile: ScheduleTile,
    ): String {
        val tile = scheduleTile.tile
        val eventOccurrence = getEventOccurrence(
            now.toDateTime(),
            tile.startDate,
            tile.tileType,
        )

        return if (availability.tileBadgeTimeAvailability is Availability.Available &&
            (eventOccurrence?.isFuture() == true || eventOccurrence == EventOccurrence.PastToday)
        ) {
            scheduleTile.formatDateTimeString()
        } else {
            ""
        }
    }

    /**
     * Delegates to the event formatter; callers convert now to an OffsetDateTime first.
     */
    fun getEventOccurrence(
        now: OffsetDateTime,
        startDate: LocalDateTime?,
        tileType: TileType,
    ): EventOccurrence? {
        return eventFormatterApi.getEventOccurrence(
            now,
            startDate,
            tileType,
        )
    }

    private fun formatTranslation(
        scheduleTile: ScheduleTile,
        format: TranslatedStringsKeys,
    ): String? {
        return dateTimeFormatter.format(scheduleTile.tile.startDate, format)
    }

    private fun formatMobileLiveTranslation(
        scheduleTile: ScheduleTile,
        format: TranslatedStringsKeys,
    ): String? {
        // Linear tiles get no started label, so their second subtitle is null.
        return if (scheduleTile.tile.isLinear) {
            null
        } else {
            dateTimeFormatter.format(
                scheduleTile.tile.startDate,
                format,
            )
        }
    }

    private fun formatTabletLiveTranslation(
        scheduleTile: ScheduleTile,
    ): String? {
        // Only non-linear tiles get a label: the translated start text, a space, then the
        // formatted start time.
        return if (!scheduleTile.tile.isLinear) {
            getString(TranslatedStringsKeys.browseui_tileLabelStart) + " " +
                formatString(scheduleTile)
        } else {
            null
        }
    }

    /**
     * Formats the start date with the given text, which defaults to the text of
     * DateTimeVariable.time; past tiles use this default.
     */
    private fun formatString(scheduleTile: ScheduleTile, text: String = DateTimeVariable.time.text): String? {
        return dateTimeFormatter.format(scheduleTile.tile.startDate, text)
    }

    private fun ScheduleTile.formatDateTimeString(): String {
        return dateTimeFormatter.formatDateTime(this.tile.startDate)
    }

    private fun getString(key: TranslatedStringsKeys): String {
        return translatedStringsResourceApi.getString(key)
    }

    /**
     * Builds the separator suffix for the title, or nothing for a null or blank subtitle.
     */
    private fun String?.getTabletSubtitleWithSeparatorOrNot(): String {
        return if (this.isNullOrBlank()) {
            ""
        } else {
            " | $this"
        }
    }

    companion object
}
