/*
 * Drives the signed-in TV app from home into the live event's player and checks what the player
 * does while it runs. Each test grants an entitlement on tv.backend, opens the main activity with
 * a stored login, waits for the event's tile, pauses the Choreographer and clicks the tile. It
 * then steps the main looper and wall time together in 20 ms slices until a condition holds.
 * Assertions read tv.texts, the nav controller's route, the player view's ExoPlayer and the
 * request log that tv.backend records. Each test resumes the Choreographer and leaves the player
 * before @After stops the harness.
 */
package com.beltera

import android.os.Looper
import android.view.KeyEvent
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.player.view.TvPlayerFragment
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The player of a live event, opened from its tile on home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerJobTest {

    /**
     * One app-and-backend harness per test instance; JUnit 4 makes a new instance for each test
     * method, so requests and screens recorded here never carry over between tests.
     */
    private val tv = TvAppOnStandIn()

    /**
     * Runs after every test, passed or failed, so the harness is shut down even when an assertion
     * throws midway.
     */
    @After
    fun stop() = tv.stop()

    @Test
    fun `while it plays, the player shows its controls, holds and renews the stream's lock and sends resume points`() {
        // The entitlement is granted before the app starts, so the app's first calls already see
        // it.
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        // Idles at most 40 times, and only while the tile's title is not on screen yet; if it
        // never shows, the click below is what fails.
        repeat(40) { if ("Rovers v United" !in tv.texts(screen)) tv.idle() }
        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        tv.click(screen, "Rovers v United")
        val lock = "PUT /concurrency/v1/refresh/a1b2c3d4e5f6-evt-rovers-united"
        var controls = emptyList<String>()
        // At most 600 steps of 20 ms, about 12 s on both clocks. return@repeat only ends the
        // current step, so once both conditions hold the later steps only check them again.
        repeat(600) {
            // Keeps the latest texts whose first entry is the event's title, so a snapshot taken
            // while the controls showed survives after they hide and the texts change.
            if (tv.texts(screen).firstOrNull() == "Rovers v United") controls = tv.texts(screen)
            if (tv.backend.requests.contains(lock) && controls.isNotEmpty()) return@repeat
            // Moves the paused looper's clock 20 ms and sleeps 20 ms of wall time as well, so work
            // waiting on either clock advances at the same pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        // The controls (as they first showed, before they hide): the event's title, its start, the info tab and the time it has played.
        assertEquals(controls.toString(), listOf("Rovers v United", "Info"), listOf(controls[0], controls[2]))
        // matches needs the whole text to fit, so 0:03 or 12:45 pass, but a form with hours such
        // as 1:02:03 fails.
        assertTrue(controls.toString(), controls[1].startsWith("Started at ") && controls[3].matches(Regex("\\d+:\\d\\d")))
        // Exactly one lock call and no resume point yet; the filter keeps concurrency and
        // resume-point requests in the order they were sent.
        assertEquals(listOf(lock), tv.backend.requests.filter { "/concurrency/" in it || "/resumepoint/" in it })

        // A minute on, the lock is renewed (the interval its renewal named) and the resume point is sent.
        repeat(3300) {
            if (tv.backend.requests.count { it == lock } == 2 && "POST /resumepoint/v1" in tv.backend.requests) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Counts exact matches of the same lock request, so the first call plus one renewal makes
        // 2.
        assertEquals(2, tv.backend.requests.count { it == lock })
        assertEquals(1, tv.backend.requests.count { it == "POST /resumepoint/v1" })
        // Restores normal frame dispatch before the player is left.
        ShadowChoreographer.setPaused(false)
        tv.leavePlayer(screen)
        assertEquals(Screen.Home.route, screen.platformDependencies.appNavController?.currentDestination?.route)
    }

    @Test
    fun `the remote's OK or play-pause key pauses the playing event and resumes it`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        repeat(40) { if ("Rovers v United" !in tv.texts(screen)) tv.idle() }
        ShadowChoreographer.setPaused(true)
        tv.click(screen, "Rovers v United")
        repeat(600) {
            // Waits until the title shows and the player has been asked to play; playWhenReady is
            // the request to play, not proof that anything renders.
            if (tv.texts(screen).firstOrNull() == "Rovers v United" && tv.playerView(screen)?.player?.playWhenReady == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Each !! throws a NullPointerException if the player view or its player never appeared
        // within the wait.
        val player = tv.playerView(screen)!!.player!!
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        // single() also throws if more than one fragment is attached, so the player fragment must
        // be the activity's only one.
        assertTrue(screen.supportFragmentManager.fragments.single() is TvPlayerFragment)
        // The media item's URI is the event's DASH manifest on the backend, built from
        // tv.backend.baseUrl.
        assertEquals("${tv.backend.baseUrl}/playback/v5/manifest/evt-rovers-united.mpd", player.currentMediaItem?.localConfiguration?.uri.toString())
        // Any state other than idle means the player was prepared with the media item.
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(player.playWhenReady)

        // The controls' scrub bar holds the focus, so the key reaches them (not ExoPlayer's own controller).
        tv.press(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        // The key flips playWhenReady at once, before any further frame is drawn.
        assertFalse(player.playWhenReady)
        // The paused controls take the next key once a frame has drawn them.
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(20) } }
        tv.press(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(player.playWhenReady)

        // The remote's play/pause key does the same, in the playing and in the paused controls.
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(20) } }
        // The media key must toggle the same way as the centre key, first from playing.
        tv.press(screen, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(player.playWhenReady)
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(20) } }
        tv.press(screen, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(player.playWhenReady)
        ShadowChoreographer.setPaused(false)
        tv.leavePlayer(screen)
    }
}
