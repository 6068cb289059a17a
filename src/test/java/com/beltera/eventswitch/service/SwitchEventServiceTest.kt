/*
 * Checks SwitchEventService, which decides what the switch-event control does with a tile's
 * related videos and whether the control appears. Tiles start from Tile.empty() and differ only in
 * video id, type, hasVideo and isFreeToView. One OpenBrowseApi fake answers isGuest and
 * isActiveWithFreeToView, and the same fake feeds both the service and its visibility service.
 */
package com.beltera.eventswitch.service

import com.beltera.fake
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import org.junit.Assert.assertEquals
import org.junit.Test

class SwitchEventServiceTest {

    /**
     * The related tiles share eventId evt with the live tile but have their own video ids and
     * types.
     */
    private val live = Tile.empty().copy(eventId = "evt", videoId = "live", tileType = TileType.LIVE, hasVideo = true)
    private val highlights = live.copy(videoId = "highlights", tileType = TileType.HIGHLIGHTS)
    private val condensed = live.copy(videoId = "condensed", tileType = TileType.CONDENSED)

    private fun service(guest: Boolean, freeToView: Boolean = false): SwitchEventService {
        val openBrowse = fake<OpenBrowseApi>("isGuest" to { guest }, "isActiveWithFreeToView" to { freeToView })
        return SwitchEventService(openBrowse, EventSwitchActionVisibilityService(openBrowse), fake())
    }

    @Test
    fun `the switch plays a lone playable related video, offers a choice of several and nothing without one`() {
        val service = service(guest = false)

        // Related tiles count only when they have a video: none playable gives NONE, one gives
        // SINGLE and two give MULTI.
        assertEquals(SwitchEventType.NONE, service.getSwitchEventTypeByRelatedAmount(live.copy(related = listOf(highlights.copy(hasVideo = false)))))
        assertEquals(SwitchEventType.SINGLE, service.getSwitchEventTypeByRelatedAmount(live.copy(related = listOf(highlights))))
        assertEquals(SwitchEventType.MULTI, service.getSwitchEventTypeByRelatedAmount(live.copy(related = listOf(highlights, condensed))))
    }

    @Test
    fun `a subscriber sees the switch of a video with a playable related one, a guest only with two free-to-view videos`() {
        // A subscriber needs the tile itself to have a video as well as a playable related tile.
        assertEquals(true, service(guest = false).shouldBeVisible(live.copy(related = listOf(highlights))))
        assertEquals(false, service(guest = false).shouldBeVisible(live.copy(hasVideo = false, related = listOf(highlights))))
        // A guest with free-to-view sees the switch only when both the tile and its related tile
        // are free to view.
        assertEquals(false, service(guest = true, freeToView = true).shouldBeVisible(live.copy(isFreeToView = true, related = listOf(highlights))))
        assertEquals(true, service(guest = true, freeToView = true).shouldBeVisible(live.copy(isFreeToView = true, related = listOf(highlights.copy(isFreeToView = true)))))
    }
}
