package com.beltera

import android.os.Looper
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import standin.device.WidevineCdmStandIn
import java.time.Duration

/**
 * The player's Widevine licence as a viewer meets it where the licence cache is on (the f_drm_license_cache flag, for
 * the stand-in's cached@ account): before playing a protected stream the playback presenter loads its manifest and
 * asks the playback answer's licence server (LaUrl) for an offline licence of the pssh it names, through the device's
 * CDM (a stand-in). The licence server refuses (no stand-in licenses anything): the licence cache logs the failure and
 * answers no licence, so the presenter plays the stream with an online licence session (keys are asked for when the
 * stream needs them) and keeps nothing: each play asks the licence server again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class, shadows = [WidevineCdmStandIn::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerDrmJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a protected event's licence is refused, and the player plays on with no licence kept and asks again the next time`() {
        tv.backend.grantEntitlementSet("cached@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin("cached@example.com"))) as MainNavigationActivity
        // Idles for at most 40 rounds, stopping once home shows the tile.
        repeat(40) { if ("Rovers v United" !in tv.texts(screen)) tv.idle() }
        // Paused before playing, because the player's buffering animation never ends and frames
        // would otherwise keep coming.
        ShadowChoreographer.setPaused(true)
        play(screen, "Rovers v United")
        // The key request went out with the viewer's token and the app's session id, and was refused.
        val request = Regex("c4c8ed11ce45 [0-9a-f-]{36} evt-rovers-united")
        // single() also checks that the first play made exactly one licence request.
        assertTrue(tv.backend.licenceRequests.toString(), tv.backend.licenceRequests.single().matches(request))
        // The player shows the event and its controls, no error.
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        // Steps frames until the player's first text is the event's title.
        tv.frames { tv.texts(screen).firstOrNull() == "Rovers v United" }
        assertEquals("Rovers v United", tv.texts(screen).first())
        // The refused licence left no player error, so playback went on with an online session.
        assertEquals(null, tv.playerView(screen)!!.player!!.playerError)

        // Played again, the event has no licence kept: the licence server is asked (and refuses) again.
        ShadowChoreographer.setPaused(false)
        tv.leavePlayer(screen)
        // Home takes a tile's click again a second after the last one opened the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Paused again before the second play, for the same endless animation.
        ShadowChoreographer.setPaused(true)
        play(screen, "Rovers v United")
        // Steps frames until the second licence request arrives.
        tv.frames { tv.backend.licenceRequests.size == 2 }
        // Both requests match the same pattern: the same token and event, each with a 36-character
        // session id.
        assertEquals(2, tv.backend.licenceRequests.count { it.matches(request) })
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        ShadowChoreographer.setPaused(false)
        // Leaves the player again so its animation does not outlast the test.
        tv.leavePlayer(screen)
    }

    /** Opens the tile of [title] and waits until its player plays. */
    private fun play(screen: MainNavigationActivity, title: String) {
        tv.click(screen, title)
        // Runs up to 600 rounds of 20 ms on the looper plus 20 ms of real time, doing nothing more
        // once the player is set to play.
        repeat(600) {
            if (tv.playerView(screen)?.player?.playWhenReady == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Fails if all 600 rounds passed without the player being set to play.
        assertTrue(tv.playerView(screen)!!.player!!.playWhenReady)
    }
}
