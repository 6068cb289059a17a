/*
 * Plays an age-rated event behind a PIN prompt. The test clicks the event's tile, checks the youth
 * protection route and the prompt's texts in screen order, types a wrong PIN and expects an error
 * while staying on the route, then types the right one and follows the clock until the player is
 * set to play the event's manifest.
 */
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
import java.time.Duration

/** Youth protection: the stand-in's playback service answers for an age-rated event only with the PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class YouthProtectionJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `an age-rated tile asks for the PIN, refuses a wrong one and plays the event after the right one`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        // A lambda, so each call reads the route at that moment.
        val route = { screen.platformDependencies.appNavController?.currentDestination?.route }
        repeat(40) { if ("Midnight brawl" !in tv.texts(screen)) tv.idle() }
        tv.click(screen, "Midnight brawl")
        tv.idleUntil(screen, "Enter your PIN")
        assertEquals(Screen.YouthProtection.route, route())
        // Exact list in tree order: title, body with its line break, then the two buttons; any
        // other text on the screen fails it.
        assertEquals(listOf("Enter your PIN", "This event is age-rated.\nForgotten your PIN? Reset it in your account on the website.", "Confirm", "Cancel"), tv.texts(screen))

        // Index 0 is the first text field on screen; SetText replaces its whole text.
        tv.type(screen, 0, "9999")
        tv.click(screen, "Confirm")
        tv.idleUntil(screen, "Incorrect PIN")
        assertTrue(tv.texts(screen).toString(), "Incorrect PIN" in tv.texts(screen))
        assertEquals(Screen.YouthProtection.route, route())

        tv.type(screen, 0, "1234")
        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        tv.click(screen, "Confirm")
        // Up to 600 rounds of 20 ms of clock; return@repeat only skips a round, so once the player
        // is set to play the rest do nothing.
        repeat(600) {
            if (tv.playerView(screen)?.player?.playWhenReady == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(Screen.Player.route, route())
        assertEquals("${tv.backend.baseUrl}/playback/v5/manifest/evt-midnight-brawl.mpd",
            tv.playerView(screen)?.player?.currentMediaItem?.localConfiguration?.uri.toString())
    }
}
