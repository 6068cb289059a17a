/*
 * Tests how TrackSelectorMapper names languages, including its logged fallback, and how
 * AvailableTracksBuilder decides from the tracks and two feature flags which lists and selector to
 * show.
 */
package com.beltera.trackselector

import com.beltera.KeyNameStrings
import com.beltera.analytics.api.SilentLogger
import com.beltera.fake
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackSelectorRulesTest {

    /**
     * Receives the first argument of each logError call.
     */
    private val logged = mutableListOf<Any?>()
    private val mapper = TrackSelectorMapper(
        fake<LocaleApi>("getContentLocale" to { DaznLocale("en", "GB") }),
        KeyNameStrings(),
        fake<SilentLogger>("logError" to { logged += it[0] }),
    )

    private fun builder(captions: Availability, audio: Availability) = AvailableTracksBuilder(
        fake<FeatureAvailabilityApi>(
            "getClosedCaptionsAvailability" to { captions },
            "getMultiTrackAudioAvailability" to { audio },
        )
    )

    @Test
    fun `languages get readable names, LaLiga languages their own strings and no language the off option`() {
        // pt-BR gets the plain language name, without its region.
        assertEquals("Portuguese", mapper.mapLanguageToUserReadableName("pt-BR"))
        // Valencian and Catalan get their own string keys, and ca-valencia is kept apart from
        // plain ca.
        assertEquals("player_MTA_LaLiga_Valencian", mapper.mapLanguageToUserReadableName("ca-valencia"))
        assertEquals("player_MTA_LaLiga_Catalan", mapper.mapLanguageToUserReadableName("ca"))
        // A full language name still resolves, and none of these cases logs anything.
        assertEquals("English", mapper.mapLanguageToUserReadableName("english"))
        assertEquals(emptyList<Any?>(), logged)
    }

    @Test
    fun `a language without a name is logged and shown as the on option`() {
        // A tag with no language name logs once and falls back to the caption on option's key.
        assertEquals("closedcaptions_option_on", mapper.mapLanguageToUserReadableName("-x"))
        assertEquals(1, logged.size)
    }

    @Test
    fun `captions show with one track, audio only with several, each only while its feature is available`() {
        val captions = listOf(ClosedCaptionTrack(false, "en"))
        val oneAudio = listOf(AudioTrack(true, "en"))
        val twoAudio = oneAudio + AudioTrack(false, "de")
        val available = builder(Availability.Available, Availability.Available)

        // The flags read captions, audio, selector: one caption track shows captions, but one
        // audio track is not enough to show audio.
        assertEquals(listOf(true, false, true), available.buildAvailableTracks(captions, oneAudio).flags())
        // No captions and two audio tracks show audio alone, which also brings up the selector.
        assertEquals(listOf(false, true, true), available.buildAvailableTracks(emptyList(), twoAudio).flags())
        // With both features unavailable nothing shows, whatever tracks exist.
        assertEquals(
            listOf(false, false, false),
            builder(Availability.NotAvailable(), Availability.NotAvailable()).buildAvailableTracks(captions, twoAudio).flags()
        )
    }

    private fun AvailableTracks.flags() = listOf(showCaptionTracks, showAudioTracks, showTrackSelector)
}
