/*
 * Adds an eight-minute highlights video related to the live event and opens that event's player.
 * The test switches to the highlights from the controls. Checks cover the manifest URI, the
 * controls' title and duration, and the playback and concurrency requests. It then presses Back
 * until home. Frames are paused while the player runs and resumed before leaving. The manifest and
 * player helpers read the ExoPlayer held by the screen's player view.
 */
package com.beltera

import android.os.Looper
import android.view.KeyEvent
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The player's switch to the event's other video (its related tile of the same event), in the same player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EventSwitchJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the controls switch the playing event to its highlights, which the player then plays`() {
        // Added before the app starts; its eight minutes later show in the controls as " / 08:00".
        tv.backend.addRelatedVideo("evt-rovers-united", "Highlights", minutes = 8)
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        tv.idleUntil(screen, "Rovers v United")
        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        tv.click(screen, "Rovers v United")
        // Waits until the switch button shows and the player has been told to play.
        tv.frames { "Switch to highlights" in tv.texts(screen) && player(screen)?.playWhenReady == true }
        // The first item is the event's own manifest, before any switch.
        assertEquals("${tv.backend.baseUrl}/playback/v5/manifest/evt-rovers-united.mpd", manifest(screen))

        tv.click(screen, "Switch to highlights")
        // The controls: the event's title and the time of the highlights (eight minutes).
        tv.frames { manifest(screen)?.endsWith("highlights.mpd") == true && tv.texts(screen).let { it.firstOrNull() == "Rovers v United" && " / 08:00" in it } }

        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        assertEquals("${tv.backend.baseUrl}/playback/v5/manifest/evt-rovers-united-highlights.mpd", manifest(screen))
        // Any state but STATE_IDLE means the player was prepared with the new item.
        assertNotEquals(Player.STATE_IDLE, player(screen)!!.playbackState)
        assertEquals("Rovers v United", tv.texts(screen)[0])
        assertTrue(tv.texts(screen).toString(), " / 08:00" in tv.texts(screen))
        // A second playback call, for the highlights' asset: the stream's lock is now the highlights'.
        assertEquals(2, tv.backend.requests.count { it == "GET /playback/v5" })
        assertTrue("PUT /concurrency/v1/refresh/a1b2c3d4e5f6-evt-rovers-united-highlights" in tv.backend.requests)
        ShadowChoreographer.setPaused(false)
        // Back until home: the first Back hides the controls, the next leaves the player.
        repeat(250) {
            if (screen.platformDependencies.appNavController?.currentDestination?.route == Screen.Home.route) return
            if (it % 25 == 0) tv.press(screen, KeyEvent.KEYCODE_BACK)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * The URI of the current item's media configuration, or null when there is no player, item or
     * configuration.
     */
    private fun manifest(screen: MainNavigationActivity) = player(screen)?.currentMediaItem?.localConfiguration?.uri?.toString()

    /**
     * Null while the screen has no player view, or the view has no player yet.
     */
    private fun player(screen: MainNavigationActivity) = tv.playerView(screen)?.player
}
