/*
 * Turns on the key moments flag and opens a live, age-rated event signed in. The test enters its
 * PIN and confirms with frames paused. It checks the player route and the two socket
 * subscriptions. It then opens the fight card and a fight's rounds. A player listener records seek
 * positions, so clicking a round can be checked against the position it seeks to. Frames are
 * resumed before leaving the player.
 */
package com.beltera

import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * Key moments in the player: the live, age-rated "Midnight brawl" plays after its PIN; the player joins the event's
 * key-moments and stream-offset rooms on the stand-in's Pubby socket, which hand over the fight card and the offset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeyMomentsJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the controls' fight card lists the fights and their rounds, and a round seeks the player to its start`() {
        tv.backend.setFeatureFlag("f_sd_key_moments", true)
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        // At most 40 idles, each only while the tile is not yet on screen.
        repeat(40) { if ("Midnight brawl" !in tv.texts(screen)) tv.idle() }
        tv.click(screen, "Midnight brawl")
        tv.idleUntil(screen, "Enter your PIN")
        // The PIN goes into the screen's first text field.
        tv.type(screen, 0, "1234")
        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        tv.click(screen, "Confirm")
        tv.frames { "Select fight" in tv.texts(screen) }
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        // Both subscriptions are compared as exact strings, including the trailing dot of the
        // offsets room.
        assertTrue(tv.backend.requests.toString(), tv.backend.requests.containsAll(
            listOf("WS subscribe keyMoments:evt-midnight-brawl", "WS subscribe streamOffsets:evt-midnight-brawl.")))

        // The card: the newest fight first, its number, its fighters and, being fought now, live.
        tv.click(screen, "Select fight")
        tv.frames { "Cole v Drago" in tv.texts(screen) }
        // Only the last six texts are compared, the fight card being last on screen. Fight 2 comes
        // first, and only it carries LIVE.
        assertEquals(listOf("Select fight", "2", "Reyes v Kato", "LIVE", "1", "Cole v Drago"), tv.texts(screen).takeLast(6))
        // A fight's rounds (its end is no round).
        tv.click(screen, "Cole v Drago")
        tv.frames { "Round 2" in tv.texts(screen) }
        // Three rounds; the fight's end adds no fourth entry.
        assertEquals(listOf("Cole v Drago", "Round 1", "Round 2", "Round 3"), tv.texts(screen).takeLast(4))

        val player = tv.playerView(screen)!!.player!!
        // Only seeks are recorded; other position jumps such as auto-transitions are ignored.
        val seeks = mutableListOf<Long>()
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += newPosition.positionMs
            }
        })
        tv.click(screen, "Round 2")
        // Waits for both the seek and the card closing.
        tv.frames { seeks.isNotEmpty() && "Round 2" !in tv.texts(screen) }
        // Round 2 starts 4 minutes after the card's first moment, which the stream's offset puts 1 minute into the
        // stream; the player starts it 5 s early (the moment's lead-in), and the card closes.
        assertEquals(listOf(295_000L), seeks)
        assertTrue(tv.texts(screen).toString(), "Round 2" !in tv.texts(screen))
        ShadowChoreographer.setPaused(false)
        // Leaves the player after frames resume.
        tv.leavePlayer(screen)
    }
}
