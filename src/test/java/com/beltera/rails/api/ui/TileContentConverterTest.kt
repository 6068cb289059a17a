/*
 * Tests TileContentConverter, with a real TileContentFormatter, turning a Tile into the
 * TileContent a rail draws. It covers the live-soon and teaser flags with their equaliser text,
 * which image is requested, the linear schedule's time range and the new label. Translated strings
 * answer with their key's tag, and the images stub joins id, effect and bucket with colons, so
 * results read straight as keys and image choices. The clock is fixed at 20:00, and across the
 * tests only the new label availability changes among the feature flags.
 */
package com.beltera.rails.api.ui

import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.formatter.implementation.EventFormatterApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.flagpole.api.FlagpoleApi
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.rails.api.TilesUiDecoratorApi
import com.beltera.testing.answering
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tile.api.model.LinearSchedule
import com.beltera.tile.api.model.LinearScheduleDetails
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileFeature
import com.beltera.tile.api.model.TileImage
import com.beltera.tile.api.model.TileType
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class TileContentConverterTest {

    /**
     * Returning the key's tag lets assertions compare against translation keys rather than text.
     */
    private val strings = answering<TranslatedStringsResourceApi>("getString" to { args: Array<Any?> -> (args[0] as TranslatedStringKey).tag })
    private val now = LocalDateTime.of(2026, 12, 14, 20, 0)

    /**
     * The bottom drawer and linear channels are on; tile badge time, key moments push and add-ons
     * are off; the new label follows the argument.
     */
    private fun converter(newLabel: Availability = Availability.Available) = TileContentConverter(
        TileContentFormatter(answering<EventFormatterApi>("formatDateTimeEvent" to ""), strings),
        strings,
        answering<OpenBrowseApi>(),
        answering<ImagesApi>("getImageUrl" to { args: Array<Any?> -> (args[0] as ImageUrlSpecification).let { "${it.id}:${it.imageEffect}:${it.bucket}" } }),
        answering<FeatureAvailabilityApi>(
            "getBottomDrawerAvailability" to Availability.Available, "getTileBadgeTimeAvailability" to Availability.NotAvailable(),
            "getLinearChannelsAvailability" to Availability.Available, "getNewLabelAvailability" to newLabel,
            "getKeyMomentsPushAvailability" to Availability.NotAvailable(), "getAddonsAvailability" to Availability.NotAvailable()
        ),
        answering<AddonEntitlementApi>(), answering<FlagpoleApi>(), answering<TieredPricingApi>(), answering<AddonApi>(),
        answering<DateTimeApi>("getCurrentLocalDate" to LocalDate.of(2026, 12, 14)),
        answering<TilesUiDecoratorApi>()
    )

    /**
     * Every call converts for the same rail with a 320 by 180 tile and all tile features. Only the
     * promo flag, the linear rail flag and the new label availability vary.
     */
    private fun convert(tile: Tile, promo: Boolean = false, linearRail: Boolean = false, newLabel: Availability = Availability.Available) =
        converter(newLabel).convertTileToTileContent(
            "rail", tile, now, false, TileDimension(320, 180), promo, linearRail, TileFeature.ALL_FEATURES, TileDimension(40, 40), false
        )

    /**
     * An upcoming tile with video and distinct tile and promo image ids, so the chosen image shows
     * in the URL.
     */
    private val upcoming = Tile.empty().copy(tileType = TileType.UPCOMING, hasVideo = true, tileImageId = "tile", promoImageId = "promo")

    @Test
    fun `an upcoming event is live soon in its last fifteen minutes, a teaser before, a live tile live`() {
        // Starting in 10 minutes falls inside the last fifteen, so the tile is live soon. Two
        // hours away it is a teaser. A live tile that started five minutes ago shows the live
        // equaliser.
        val soon = convert(upcoming.copy(startDate = now.plusMinutes(10)))
        val later = convert(upcoming.copy(startDate = now.plusHours(2)))
        val live = convert(upcoming.copy(tileType = TileType.LIVE, startDate = now.minusMinutes(5)))

        assertEquals(Triple(true, false, "browseui_livesoonlabel"), Triple(soon.isLiveSoon, soon.isTeaser, soon.equaliserTextTranslation))
        assertEquals(Triple(false, true, "browseui_tileComingUpTeaser"), Triple(later.isLiveSoon, later.isTeaser, later.equaliserTextTranslation))
        assertEquals(Triple(false, true, "player_live"), Triple(live.isLiveSoon, live.liveEqualiserView, live.equaliserTextTranslation))
    }

    @Test
    fun `a promo shows its promo image plain, a linear rail its programme's image, other tiles their own`() {
        // A programme running from now for 30 minutes, with its own image id.
        val schedule = LinearSchedule(LinearScheduleDetails("News", null, now, now.plusMinutes(30), TileImage(null, null, "programme"), null), null)

        // A promo asks for the promo image with no effect in the default bucket. On a linear rail
        // it asks for the programme image with a gradient in the linear channel bucket. Otherwise
        // it asks for the tile image with a gradient.
        assertEquals("promo:NONE:DEFAULT", convert(upcoming, promo = true).imageUrl)
        assertEquals("programme:GRADIENT:LINEAR_CHANNEL", convert(upcoming.copy(linearSchedule = schedule), linearRail = true).imageUrl)
        assertEquals("tile:GRADIENT:DEFAULT", convert(upcoming).imageUrl)
        // The current programme shows its start and end as hours and minutes: 20:00 to 20:30.
        assertEquals("20:00-20:30", convert(upcoming.copy(linearSchedule = schedule)).linearSchedule!!.now!!.duration)
    }

    @Test
    fun `the new label shows for a new tile while the feature is on`() {
        // The label text is the tag of its translation key. The label is hidden when the feature
        // is off or the tile is not new.
        assertEquals("NewLabel", convert(upcoming.copy(isNew = true)).newLabel.text)
        assertEquals(false, convert(upcoming.copy(isNew = true), newLabel = Availability.NotAvailable()).newLabel.visible)
        assertEquals(false, convert(upcoming).newLabel.visible)
    }
}
