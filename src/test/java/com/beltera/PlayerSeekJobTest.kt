/*
 * Drives the catch-up event's player with remote keys and with the audio and subtitles menu, then
 * checks positions, track selection and requests. Every test goes through play, which opens home,
 * moves down to the title's tile, pauses the Choreographer and clicks it, then steps frames until
 * the title shows and the player is asked to play. frames advances the main looper and wall time
 * together by 20 ms a step, so 50 frames are about one second. showControls brings back controls
 * that hid after five seconds before a key that needs them, and leave restores frames and returns
 * home.
 */
package com.beltera

import android.os.Looper
import android.view.KeyEvent
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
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

/**
 * The player of a catch-up event (a static two-hour manifest, two audio languages, English subtitles).
 * Robolectric has no decoder, so ExoPlayer selects no audio or video track and plays on its own clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerSeekJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the remote's right skips the event 10 s on and left 10 s back, which is refused within its first 10 s`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val (screen, player) = play("Harbour v County")
        // 7,200,000 ms is the two hours of the static manifest.
        assertEquals(7_200_000, player.duration)

        // Within the event's first 10 s the skip back is refused: it plays on.
        val start = player.currentPosition
        tv.press(screen, KeyEvent.KEYCODE_DPAD_LEFT)
        frames(50)
        // About one second of frames passed, so the position must have moved at least 900 ms
        // forward: the refused skip neither moved back nor stopped playback.
        assertTrue("${player.currentPosition}", player.currentPosition - start >= 900)
        // A tap is collected for half a second (taps add 10 s each), then the player seeks.
        showControls(screen)
        val before = player.currentPosition
        tv.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT)
        frames(50)
        // One tap adds 10,000 ms and the rest is playback during the gather and the seek; e.g. a
        // position of 15,000 before must end between 25,000 and 27,000.
        assertTrue("${player.currentPosition}", player.currentPosition - before in 10_000..12_000)
        showControls(screen)
        // A left tap now that the position is past the first 10 s.
        tv.press(screen, KeyEvent.KEYCODE_DPAD_LEFT)
        frames(50)
        // The back skip cancels the earlier forward one, so the net move from before is playback
        // time alone, 0 to 3,000 ms.
        assertTrue("${player.currentPosition}", player.currentPosition - before in 0..3_000)
        leave(screen)
    }

    @Test
    fun `the audio and subtitles menu lists the event's languages, and those picked reach the player`() {
        tv.backend.setFeatureFlag("multi_track_audio", true)
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val (screen, player) = play("Harbour v County")

        showControls(screen)
        tv.click(screen, "Audio & subtitles")
        frames(25)
        // The last six texts are the menu's entries in order; English appears under both lists,
        // and the later click on English is judged only by the subtitle assertions.
        assertEquals(listOf("Commentary", "English", "German", "Subtitles", "Off", "English"), tv.texts(screen).takeLast(6))
        tv.click(screen, "German")
        frames(25)
        // The German pick reaches ExoPlayer as the preferred audio language code de, and a
        // user-profile PATCH is sent.
        assertEquals(listOf("de"), player.trackSelectionParameters.preferredAudioLanguages)
        assertTrue(tv.backend.requests.contains("PATCH /userprofile/v1"))

        showControls(screen)
        tv.click(screen, "Audio & subtitles")
        frames(25)
        tv.click(screen, "English")
        // Up to 250 single frames, about 5 s, stopping once a cue is showing; the subtitle file
        // has to be fetched and parsed first.
        repeat(250) { if (player.currentCues.cues.isEmpty()) frames(1) }
        assertEquals(listOf("en"), player.trackSelectionParameters.preferredTextLanguages)
        // isTypeSelected needs a text track actually selected, not just the preferred language.
        assertTrue(player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))
        // The only cue shown carries the event's title as its text.
        assertEquals(listOf("Harbour v County"), player.currentCues.cues.map { it.text.toString() })
        // The English subtitle file was fetched from its path under the event's manifest.
        assertTrue(tv.backend.requests.contains("GET /playback/v5/manifest/evt-harbour-county/subtitles/en.vtt"))
        leave(screen)
    }

    @Test
    fun `once the controls hide, the remote's next key shows them again and the remote skips again`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val (screen, player) = play("Harbour v County")
        // One skip, then no key at all, so the five seconds before the hide start here.
        tv.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT)
        // Five seconds with no key hide the controls; their box keeps the focus (not the player view's own controls).
        repeat(600) { if (tv.texts(screen).isNotEmpty()) frames(1) }
        assertEquals(emptyList<String>(), tv.texts(screen))
        tv.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT)
        frames(50)
        // The title is first among the texts again, so this key showed the controls.
        assertEquals("Harbour v County", tv.texts(screen).firstOrNull())
        // The key shows the controls (it skips too only while the scrub bar's skip mode has outlived the hide); the next skips.
        val before = player.currentPosition
        tv.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT)
        frames(50)
        // The upper bound of 13,000 is one tap plus playback and slack; if the showing key had
        // skipped too, the move would come near 20,000 and fail.
        assertTrue("$before to ${player.currentPosition}", player.currentPosition - before in 10_000..13_000)
        leave(screen)
    }

    /**
     * Returns the activity and its ExoPlayer once playback is requested; the Choreographer stays
     * paused until leave.
     */
    private fun play(title: String): Pair<MainNavigationActivity, Player> {
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        // Home must show its live rail before the focus moves down.
        tv.idleUntil(screen, "Live now")
        tv.downTo(screen, title)
        // The player's buffering animation never ends: frames follow the clock.
        ShadowChoreographer.setPaused(true)
        tv.click(screen, title)
        // Steps one frame whenever the title is not first yet or play is not yet requested, for at
        // most 600 frames.
        repeat(600) { if (tv.texts(screen).firstOrNull() != title || tv.playerView(screen)?.player?.playWhenReady != true) frames(1) }
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        // !! throws if the player view or its player never appeared.
        return screen to tv.playerView(screen)!!.player!!
    }

    /** Shows the controls again where they hid: they hide after five seconds of real time, which a busy machine's frames can outlast. */
    private fun showControls(screen: MainNavigationActivity) = repeat(3) {
        // At most three tries, each only while no text shows: a left press, then five frames for
        // the controls to draw; with the controls already up, nothing is pressed.
        if (tv.texts(screen).isEmpty()) tv.press(screen, KeyEvent.KEYCODE_DPAD_LEFT).also { frames(5) }
    }

    /**
     * Each step moves the paused looper 20 ms and sleeps 20 ms of wall time, so count 50 is about
     * a second on both clocks.
     */
    private fun frames(count: Int) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    private fun leave(screen: MainNavigationActivity) {
        // Frames are dispatched normally again before the player is left.
        ShadowChoreographer.setPaused(false)
        tv.leavePlayer(screen)
        // Leaving the player must land back on home's route.
        assertEquals(Screen.Home.route, screen.platformDependencies.appNavController?.currentDestination?.route)
    }
}
