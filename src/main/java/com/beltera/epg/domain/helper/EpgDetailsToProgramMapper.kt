/*
 * Turns one EPG channel tile's linear schedule into a flat list of Program entries: the now slot,
 * then the next slot, then each later slot in order. mapToProgram converts the tile once and asks
 * tiered pricing whether it is locked. Only the now entry gets that flag; the others keep the
 * false default. The private toProgram extension parses start and end and joins the genre data. It
 * picks the image id and image height by whether the environment is TV, and fills the translated
 * labels and the time text. The helpers return empty values on null or empty genres or dates
 * rather than failing.
 */
package com.beltera.epg.domain.helper

import androidx.annotation.VisibleForTesting
import com.beltera.datetime.api.DateParser
import com.beltera.device.capabilities.api.DisplayMetricsProviderApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.epg.domain.model.EpgGenreDetailsItem
import com.beltera.epg.domain.model.EpgLinearScheduleDetails
import com.beltera.epg.domain.model.EpgProgramTile
import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.epg.domain.model.Program
import com.beltera.epg.domain.model.ProgramCategory
import com.beltera.images.api.ImagesApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.translate
import java.time.Duration
import java.time.LocalDateTime
import javax.inject.Inject

class EpgDetailsToProgramMapper @Inject constructor(
    private val imageApi: ImagesApi,
    private val displayMetricsProvider: DisplayMetricsProviderApi,
    private val scheduleDateFormatter: EpgScheduleTimeFormatter,
    private val translationApi: TranslatedStringsResourceApi,
    private val tieredPricingApi: TieredPricingApi,
    private val tileConverter: EpgTileConverterApi,
    private val environmentApi: EnvironmentApi,
    private val imageUrlProvider: EpgImageUrlProvider
) {

    /**
     * The result always holds at least two elements: index 0 is the now program and index 1 the
     * next one, each null when the schedule or that slot is missing. Later programs start at index
     * 2, so callers can rely on fixed positions.
     */
    fun mapToProgram(channel: EpgProgramTile): List<Program?> {
        // A null channel id becomes empty, so ids then fall back to bare positions such as "1" and
        // "2".
        val channelId = channel.id.orEmpty()
        val schedules = channel.linearSchedule

        val programs = mutableListOf<Program?>()

        val tile = tileConverter.convertTile(channel)
        // The lock check runs once per channel, before any program is built, and its result is
        // passed only to the now entry.
        val isContentLocked = tieredPricingApi.isContentLocked(tile)

        // Ids are the channel id plus a position: for channel "abc", now is "abc1", next is "abc2"
        // and the first later slot is "abc3".
        programs.add(schedules?.now?.toProgram(ProgramCategory.NOW, "${channelId}1", channelId, channel, isContentLocked))
        programs.add(schedules?.next?.toProgram(ProgramCategory.NEXT, "${channelId}2", channelId, channel))

        // Later programs get ids continuing after the now (1) and next (2) ones
        schedules?.later?.forEachIndexed { index, scheduleDetails ->
            programs.add(
                scheduleDetails.toProgram(
                    ProgramCategory.LATER,
                    "$channelId${index + 3}",
                    channelId,
                    channel
                )
            )
        }

        return programs.toList()
    }

    private fun EpgLinearScheduleDetails.toProgram(
        programCategory: ProgramCategory,
        id: String,
        channelId: String,
        channel: EpgProgramTile,
        isContentLocked: Boolean = false
    ): Program {
        val startTime = DateParser.parseDate(start)
        val endTime = DateParser.parseDate(end)
        val mappedValue = mergeMappedValues(genres)
        // With title "Show" and episode title "Pilot" the name is "Show: Pilot"; with no episode
        // title it is just the title.
        val programName = when {
            episodeTitle.isNullOrEmpty() -> title.orEmpty()
            else -> "$title: $episodeTitle"
        }
        // TV uses the background image at full display height; other devices use the regular image
        // at 60% of the height, so a 1000 px display gets a 600 px tall image.
        val imageId = if (environmentApi.isTv()) backgroundImage?.imageId else image?.imageId
        val imageWidth = displayMetricsProvider.getWidth()
        val imageHeight = if (environmentApi.isTv()) {
            displayMetricsProvider.getHeight()
        } else {
            (displayMetricsProvider.getHeight() * 0.6f).toInt()
        }
        // An empty or null image id yields an empty URL rather than a request.
        val programImage = imageUrlProvider.getBackgroundImage(imageId, imageWidth, imageHeight)
        // liveText is set only when isLive is true, and is null for false or null. The HD and
        // watch-now labels are translated for every program.
        return Program(
            id = id,
            eventId = channel.eventId.orEmpty(),
            channelId = channelId,
            channelTitle = channel.title.orEmpty(),
            title = programName,
            description = description.orEmpty(),
            startTime = startTime,
            endTime = endTime,
            totalDurationInSeconds = getTotalDurationInSec(startTime, endTime),
            category = programCategory,
            genresInfo = getGenreText(genres),
            backgroundImageUrl = programImage,
            genreIds = mappedValue,
            liveText = if (isLive == true) EpgTranslationKeys.epg_live_text.translate(translationApi) else null,
            yearText = eventYear.orEmpty(),
            hdText = EpgTranslationKeys.epg_hd_text.translate(translationApi),
            timingText = scheduleDateFormatter.formatProgramTimeText(startTime, endTime),
            watchNowText = EpgTranslationKeys.epg_watch_now.translate(translationApi),
            isContentLocked = isContentLocked
        )
    }

    /**
     * Concatenates each genre's mappedValue list in genre order, skipping null lists and keeping
     * duplicates, so [1, 2] and [2] give [1, 2, 2].
     */
    @VisibleForTesting
    internal fun mergeMappedValues(genres: List<EpgGenreDetailsItem>?): List<Int> {
        return if (genres.isNullOrEmpty()) emptyList() else {
            val merged: MutableList<Int> = mutableListOf()
            for (it in genres) {
                val values = it.mappedValue
                if (values != null) merged.addAll(values)
            }
            merged.toList()
        }
    }

    /**
     * Genres with null or empty names are dropped before joining, so "Drama", "" and "Comedy" give
     * "Drama, Comedy".
     */
    private fun getGenreText(genres: List<EpgGenreDetailsItem>?): String {
        return if (genres.isNullOrEmpty()) "" else {
            genres
                .filter { !it.name.isNullOrEmpty() }
                .joinToString(separator = ", ") {
                    it.name ?: ""
                }
        }
    }

    /**
     * Returns 0 when either date is missing; 20:00 to 21:30 gives 5400, and an end before the
     * start gives a negative count.
     */
    private fun getTotalDurationInSec(startDate: LocalDateTime?, endDate: LocalDateTime?): Long {
        return when {
            startDate == null || endDate == null -> 0L
            else -> Duration.between(startDate, endDate).seconds
        }
    }
}
