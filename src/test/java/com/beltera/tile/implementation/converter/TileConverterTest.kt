/*
 * Feeds TileConverter one backend tile parsed by Gson and checks the fields it maps, including the
 * localised sport name, the local start time and the free-to-view gate.
 */
package com.beltera.tile.implementation.converter

import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.testing.answering
import com.beltera.tile.api.model.TilePojo
import com.beltera.tile.api.model.TileType
import com.google.gson.Gson
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TileConverterTest {

    private fun converter(freeToView: Boolean) = TileConverter(
        answering<OpenBrowseApi>("isActiveWithFreeToView" to freeToView),
        answering<LocaleApi>("getContentLocale" to DaznLocale("de", "AT"))
    )

    /**
     * trimMargin strips everything up to each line's leading pipe, leaving plain JSON.
     */
    private val pojo = Gson().fromJson(
        """{"Title":"Final","Type":"Live","Start":"2026-12-14T20:00:00Z","BackgroundImage":{"Id":"bg-1"},"IsFreeToView":true,
          |"Videos":[{}],"Sport":{"Id":"s1","Title":"Football","TitleLocalized":[{"LanguageCode":"en","Text":"Football"},{"LanguageCode":"de","Text":"Fußball"}]},
          |"Related":[{"Title":"Highlights","Type":"Highlights","Image":{"Id":"img-2"}}]}""".trimMargin(),
        TilePojo::class.java
    )

    @Test
    fun `the backend tile's fields become the tile, related tiles on the same rail`() {
        val tile = converter(freeToView = true).convertTile(pojo, "rail-1")

        assertEquals(TileType.LIVE, tile.tileType)
        assertEquals("bg-1", tile.tileImageId)
        // The UTC start becomes local time in the default zone, so the expectation is built the
        // same way.
        assertEquals(LocalDateTime.ofInstant(Instant.parse("2026-12-14T20:00:00Z"), ZoneId.systemDefault()), tile.startDate)
        // One empty video object is enough for hasVideo; the related tile, with no Videos, has
        // none.
        assertTrue(tile.hasVideo)
        // The content locale's de language picks the de entry of TitleLocalized over en.
        assertEquals("Fußball", tile.sportName)
        assertEquals("" to "s1", tile.groupId to tile.sport.id)
        val related = tile.related.single()
        // A related tile takes the rail id passed for its parent.
        assertEquals(Triple(TileType.HIGHLIGHTS, "img-2", "rail-1"), Triple(related.tileType, related.tileImageId, related.railId))
        assertFalse(related.hasVideo)
        assertTrue(tile.isFreeToView)
        // Although the tile's own IsFreeToView is true, the result is false unless open browse is
        // active with free-to-view; a null rail id is accepted.
        assertFalse(converter(freeToView = false).convertTile(pojo, null).isFreeToView)
    }
}
