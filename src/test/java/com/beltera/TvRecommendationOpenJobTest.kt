/*
 * Opens a recommended program the way the TV's launcher would. The test signs in on a device with
 * live TV, sends the initialize-programs broadcast to the app alone, waits for the workers to
 * insert a preview program through the content resolver, then starts the app with that program's
 * intent URI. It follows frames until the player plays the event, checks the route and manifest
 * address, and leaves through home with Back.
 */
package com.beltera

import android.content.Intent
import android.media.tv.TvContract
import android.view.KeyEvent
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

/** A TV recommendation opened from the TV's home screen (a class of its own: WorkManager keeps the first test's Application for the whole JVM). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvRecommendationOpenJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a recommended program opened from the TV's home screen plays its event`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        tv.open(tv.start(loginData = tv.storedLogin(), liveTv = true))
        tv.app.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS).setPackage(tv.app.packageName))
        val resolver = shadowOf(tv.app.contentResolver)
        // The first preview-program insert the shadow resolver recorded, or null before one; the
        // polling below gives up quietly after 500 rounds of four idle rounds, and the !! that
        // follows then throws.
        fun program() = resolver.insertStatements.firstOrNull { it.uri == TvContract.PreviewPrograms.CONTENT_URI }?.contentValues
        // The workers wait a random 0-29 s before their startup call when none is cached.
        (1..500).firstOrNull { tv.idle(4); program() != null }

        // The launcher starts the program's intent URI (the play-video deep link), which the app's launcher activity takes.
        val intent = Intent.parseUri(program()!!.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI), Intent.URI_INTENT_SCHEME)
        // Resolving with no flags through the app's manifest must land on the launcher activity,
        // the one start opens the splash as.
        assertEquals(MainActivity::class.java.name, tv.app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        // start retargets this intent to MainActivity in place, so the splash receives the link's
        // data.
        val screen = tv.open(tv.start(intent = intent)) as MainNavigationActivity
        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        // Done once the player is set to play and the screen's first text is the event's title;
        // after about 12 s of clock the assertions below report whatever was reached.
        tv.frames { tv.playerView(screen)?.player?.playWhenReady == true && tv.texts(screen).firstOrNull() == "Rovers v United live" }

        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        assertEquals("${tv.backend.baseUrl}/playback/v5/manifest/evt-rovers-united-tv.mpd", tv.playerView(screen)?.player?.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals("Rovers v United live", tv.texts(screen).firstOrNull())
        ShadowChoreographer.setPaused(false)
        tv.leavePlayer(screen)
        // Home replaced the landing screen the link opened on: Back leaves the app, not to the player again.
        tv.press(screen, KeyEvent.KEYCODE_BACK)
        assertTrue(screen.isFinishing)
    }
}
