/*
 * Checks that TracksSelectorConverter turns subtitle and audio tracks into menu items. It uses a
 * real TrackSelectorMapper whose content locale is English (GB), so language codes come out as
 * English display names. Each item's onClick hands its track to the callback passed in, and the
 * tests collect those tracks into a list.
 */
package com.beltera.tvapp.domain.player.converter

import com.beltera.KeyNameStrings
import com.beltera.analytics.api.SilentLogger
import com.beltera.fake
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.trackselector.AudioTrack
import com.beltera.trackselector.ClosedCaptionTrack
import com.beltera.trackselector.TrackSelectorMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class TracksSelectorConverterTest {

    private val converter = TracksSelectorConverter(
        TrackSelectorMapper(fake<LocaleApi>("getContentLocale" to { DaznLocale("en", "GB") }), KeyNameStrings(), fake<SilentLogger>())
    )

    @Test
    fun `subtitles start with an off entry, selected when no track is, then the tracks by name`() {
        val clicked = mutableListOf<ClosedCaptionTrack>()
        val items = converter.convertToSubtitlesItemList(listOf(ClosedCaptionTrack(false, "it"), ClosedCaptionTrack(false, "de")), clicked::add)

        // The off entry's label appears as its string key. The tracks follow it sorted by display
        // name, so "it" then "de" become German before Italian.
        assertEquals(listOf("closedcaptions_option_off", "German", "Italian"), items.map { it.language })
        assertEquals(listOf(true, false, false), items.map { it.isSelected })

        items.forEach { it.onClick() }

        // Clicking the off entry passes a track whose language is null.
        assertEquals(listOf(null, "de", "it"), clicked.map { it.language })
        // A single selected track clears the off entry's selection.
        assertEquals(false, converter.convertToSubtitlesItemList(listOf(ClosedCaptionTrack(true, "de"))) {}.first().isSelected)
    }

    @Test
    fun `audio tracks get no off entry and are sorted by name`() {
        val clicked = mutableListOf<AudioTrack>()
        val items = converter.convertToAudioTrackItemList(listOf(AudioTrack(false, "it"), AudioTrack(true, "de")), clicked::add)

        assertEquals(listOf("German", "Italian"), items.map { it.language })
        items.first().onClick()
        // The clicked track is the original "de" entry, still marked as selected.
        assertEquals(listOf(AudioTrack(true, "de")), clicked)
    }
}
