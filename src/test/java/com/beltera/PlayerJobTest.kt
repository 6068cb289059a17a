package com.beltera

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.player.view.TvPlayerFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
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

/**
 * The player as a signed-in viewer meets it: a live tile of home opens the player route of its event, whose screen
 * hosts TvPlayerFragment (the tv_player container); its playback presenter calls the stand-in's playback service and
 * starts playback on an ExoPlayer that the player view shows, prepared with the manifest the stand-in answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a live tile opens the player, whose ExoPlayer is prepared with the stand-in's manifest and plays`() {
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        repeat(40) { if ("Rovers v United" !in tv.texts(screen)) tv.idle() }
        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        tv.click(screen, "Rovers v United")
        repeat(600) {
            if (playerView(screen.window.decorView)?.player?.playWhenReady == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val player = playerView(screen.window.decorView)?.player

        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        assertTrue(screen.supportFragmentManager.fragments.single() is TvPlayerFragment)
        assertEquals("${tv.backend.baseUrl}/playback/v5/manifest/evt-rovers-united.mpd", player!!.currentMediaItem?.localConfiguration?.uri.toString())
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(player.playWhenReady)
    }

    private fun playerView(view: View): StyledPlayerView? = when (view) {
        is StyledPlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }
}
