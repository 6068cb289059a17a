/*
 * Checks how TileContentFormatter builds a rail tile's second line. generateSubtitle joins
 * competition and date with " | ", and getNewSubtitleByTileType adds a type label. The date
 * formatter stub always returns one fixed text. The strings stub echoes each key's tag in
 * brackets, so an expected value shows which key was looked up without real translations.
 */
package com.beltera.rails.api.ui

import com.beltera.datetime.formatter.implementation.EventFormatterApi
import com.beltera.testing.answering
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The second line of a rail's tile. */
class TileContentFormatterTest {

    /**
     * Any key comes back as "[tag]", so a label such as "[browseui_highlightsonly]" in an expected
     * value names the key that was read, not its translation.
     */
    private val strings = answering<TranslatedStringsResourceApi>("getString" to { args: Array<Any?> -> "[${(args[0] as TranslatedStringKey).tag}]" })
    private val formatter = TileContentFormatter(answering<EventFormatterApi>("formatDateTimeEvent" to "Tomorrow 20:00"), strings)
    private val now = OffsetDateTime.now()

    /**
     * Only type, competition and the linear flag are changed on an empty tile, so no other tile
     * field can affect the result; the defaults give a non-linear tile with both date flags off.
     */
    private fun subtitle(type: TileType, tournament: String = "Serie A", linear: Boolean = false, removeDate: Boolean = false, onlyDate: Boolean = false) =
        formatter.generateSubtitle(now, Tile.empty().copy(tileType = type, tournamentName = tournament, isLinear = linear), removeDate, onlyDate)

    @Test
    fun `the subtitle joins competition and date, or keeps only what the tile type shows`() {
        assertEquals("Serie A | Tomorrow 20:00", subtitle(TileType.LIVE))
        // An empty competition drops the separator too, so only the date remains.
        assertEquals("Tomorrow 20:00", subtitle(TileType.LIVE, tournament = ""))
        assertEquals("Tomorrow 20:00", subtitle(TileType.FEATURE))
        // This type adds a third part, its label, after the date.
        assertEquals("Serie A | Tomorrow 20:00 | [browseui_AmericanFootballGameIn40]", subtitle(TileType.AMERICAN_FOOTBALL_GAME_IN_40))
        // A linear tile, removeDate on an upcoming tile and onlyDate on a catch-up tile all come
        // out as the competition alone.
        assertEquals("Serie A", subtitle(TileType.LIVE, linear = true))
        assertEquals("Serie A", subtitle(TileType.UPCOMING, removeDate = true))
        assertEquals("Serie A", subtitle(TileType.CATCHUP, onlyDate = true))
    }

    @Test
    fun `highlights and on-demand tiles add their label to the subtitle`() {
        // The fourth argument is the text a feature tile puts first; highlights marks a catch-up
        // tile as highlights.
        fun newSubtitle(type: TileType, subtitle: String = "Serie A", highlights: Boolean = false) =
            formatter.getNewSubtitleByTileType(type, strings, subtitle, "Documentary", highlights)

        assertEquals("Serie A | [browseui_highlightsonly]", newSubtitle(TileType.HIGHLIGHTS))
        // A catch-up tile flagged as highlights gets the same label as a highlights tile, and
        // unflagged it is left unchanged.
        assertEquals("Serie A | [browseui_highlightsonly]", newSubtitle(TileType.CATCHUP, highlights = true))
        assertEquals("Serie A", newSubtitle(TileType.CATCHUP))
        // A feature tile puts its text in front of the subtitle, and with an empty subtitle that
        // text stands alone with no separator.
        assertEquals("Documentary | Serie A", newSubtitle(TileType.FEATURE))
        assertEquals("Documentary", newSubtitle(TileType.FEATURE, subtitle = ""))
        assertEquals("Serie A", newSubtitle(TileType.LIVE))
    }
}
