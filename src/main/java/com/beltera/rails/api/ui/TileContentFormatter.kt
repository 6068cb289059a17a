/*
 * Builds the date and subtitle text for tiles by joining the event formatter's date string with
 * the tournament name and translated labels, using " | " as the separator. generateSubtitle
 * chooses between the bare tournament name and a full subtitle, and the shape of the full subtitle
 * depends on the tile type. getNewSubtitleByTileType adds translated suffixes or a label to a
 * subtitle that is already built. The class holds no state apart from its two injected APIs.
 */
package com.beltera.rails.api.ui

import com.beltera.datetime.formatter.implementation.EventFormatterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.model.isEmbargoed
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.time.OffsetDateTime
import javax.inject.Inject

class TileContentFormatter @Inject constructor(
    private val eventFormatterApi: EventFormatterApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) {

    companion object

    /**
     * This path also passes the embargo flag, unlike the subtitle paths, which call the
     * three-argument formatter.
     */
    fun generateMetadata(now: OffsetDateTime, tile: Tile): String {
        return eventFormatterApi.formatDateTimeEvent(now, tile.startDate, tile.tileType, tile.isEmbargoed)
    }

    fun getFormattedEventDate(tile: Tile): String {
        return eventFormatterApi.formatDateTimeEventTile(tile.startDate)
    }

    /**
     * Linear tiles, and callers that ask to drop the date, get only the tournament name. Otherwise
     * a tournament "Cup" gives "Cup | " followed by the formatted date, and an empty tournament
     * name gives the date alone.
     */
    fun generateSubtitle(now: OffsetDateTime, tile: Tile, shouldRemoveDateTimeFromSubtitle: Boolean, showOnlyDate: Boolean = false): String {
        val competitionNameWithDelimiter = tile.geCompetitionNameWithDelimiterOtNot()

        return when {
            tile.isLinear || shouldRemoveDateTimeFromSubtitle -> tile.tournamentName
            else -> tile.getFullSubtitle(now, competitionNameWithDelimiter, showOnlyDate)
        }
    }

    /**
     * Returns "" for an empty tournament name so that the subtitle never starts with a dangling "
     * | ".
     */
    private fun Tile.geCompetitionNameWithDelimiterOtNot() = if (this.tournamentName.isNotEmpty()) "${this.tournamentName} | " else ""

    private fun Tile.getFullSubtitle(now: OffsetDateTime, competitionNameWithDelimiter: String, showOnlyDate: Boolean): String {
        return when (tileType) {
            // The translated label is still appended when showOnlyDate has cut the first part down
            // to the tournament name.
            TileType.AMERICAN_FOOTBALL_GAME_IN_40 -> "${getSubtitleWithDate(now, competitionNameWithDelimiter, showOnlyDate)} | ${toText(TranslatedStringsKeys.browseui_AmericanFootballGameIn40)}"
            TileType.FEATURE -> {
                getOnDemandSubtitleWithDate(now, showOnlyDate)
            }
            else -> {
                getSubtitleWithDate(now, competitionNameWithDelimiter, showOnlyDate)
            }
        }
    }

    private fun Tile.getSubtitleWithDate(now: OffsetDateTime, competitionNameWithDelimiter: String, showOnlyDate: Boolean): String {
        // The else branch is the whole concatenation, so showOnlyDate returns the tournament name
        // with no delimiter and no date.
        return if (showOnlyDate) this.tournamentName else "" + competitionNameWithDelimiter + eventFormatterApi.formatDateTimeEvent(
            now,
            this.startDate,
            this.tileType
        )
    }

    private fun Tile.getOnDemandSubtitleWithDate(now: OffsetDateTime, showOnlyDate: Boolean): String {
        // When showOnlyDate is set, a feature tile gets an empty subtitle, because its only
        // content is the date.
        return if (!showOnlyDate) {
            eventFormatterApi.formatDateTimeEvent(now, this.startDate, this.tileType)
        } else {
            ""
        }
    }

    /**
     * Uses the translation API passed in, not the injected one. Catchup tiles get the highlights
     * suffix only when hasHighlights is true.
     */
    fun getNewSubtitleByTileType(
        tileType: TileType,
        translatedStringsKeys: TranslatedStringsResourceApi,
        subtitle: String,
        label: String,
        hasHighlights: Boolean
    ): String {
        val highlightsOnly = "$subtitle | ${translatedStringsKeys.getString(TranslatedStringsKeys.browseui_highlightsonly)}"
        val americanFootball = "$subtitle | ${translatedStringsKeys.getString(TranslatedStringsKeys.browseui_AmericanFootballGameIn40)}"
        // An empty subtitle yields just the label; for example, label "New" with subtitle "Cup"
        // gives "New | Cup".
        val labelSubtitle = subtitle.takeIf { it.isNotEmpty() }?.let { "$label | $it" } ?: label

        return when (tileType) {
            TileType.HIGHLIGHTS -> highlightsOnly
            TileType.AMERICAN_FOOTBALL_GAME_IN_40 -> americanFootball
            TileType.FEATURE -> labelSubtitle
            TileType.CATCHUP -> if (hasHighlights) highlightsOnly else subtitle
            else -> subtitle
        }
    }

    private fun toText(key: TranslatedStringsKeys) = translatedStringsResourceApi.getString(key)
}
