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
 * the stand-in's cached@ account): before playing a protected stream the playback presenter loads its manifest, asks
 * the playback answer's licence server (LaUrl) for an offline licence of the pssh it names, through the device's CDM
 * (a stand-in), and plays with the licence kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class, shadows = [WidevineCdmStandIn::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerDrmJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a protected event asks the licence server once for its licence with the viewer's token, and plays with the licence kept`() {
        val screen = tv.open(tv.start(loginData = tv.storedLogin("cached@example.com"))) as MainNavigationActivity
        repeat(40) { if ("Rovers v United" !in tv.texts(screen)) tv.idle() }
        ShadowChoreographer.setPaused(true)
        play(screen, "Rovers v United")
        // The licence server answers only the key request of an entitled viewer's token: the CDM took its licence.
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        assertEquals(listOf("POST /licence/widevine"), tv.backend.requests.filter { "/licence/" in it })
        assertEquals(listOf("licence:evt-rovers-united"), WidevineCdmStandIn.licences)

        // Played again, the event uses the licence kept (a day of it left): its keys are restored, no new request.
        ShadowChoreographer.setPaused(false)
        tv.leavePlayer(screen)
        // Home takes a tile's click again a second after the last one opened the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(true)
        play(screen, "Rovers v United")
        assertEquals(listOf("POST /licence/widevine"), tv.backend.requests.filter { "/licence/" in it })
        assertEquals(listOf("keyset-1"), WidevineCdmStandIn.restored)
        ShadowChoreographer.setPaused(false)
        tv.leavePlayer(screen)
    }

    /** Opens the tile of [title] and waits until its player plays. */
    private fun play(screen: MainNavigationActivity, title: String) {
        tv.click(screen, title)
        repeat(600) {
            if (tv.playerView(screen)?.player?.playWhenReady == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(tv.playerView(screen)!!.player!!.playWhenReady)
    }
}
