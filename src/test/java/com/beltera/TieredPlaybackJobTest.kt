/*
 * Reproduces the device-limit playback refusal for a Lite subscriber. The tile is opened to Lite
 * so playback is tried, the backend refuses the stream, and the test checks that the player stays
 * the current route under the error dialog, that Manage devices shows the QR code and that Close
 * removes the dialog. With the Choreographer paused and the player's animations never ending, each
 * wait goes through tv.frames with a condition. The dialog is drawn by hand in that wait so its
 * exit transition moves.
 */
package com.beltera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/** The tiered-pricing playback error: the stand-in refuses the stream, as all the plan's devices stream elsewhere (403, 65-801-403). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TieredPlaybackJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a stream the plan's device limit refuses shows the tiered-pricing playback error and its buttons`() {
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        // Listing both sets lets the Lite account start the stream, so the refusal comes from
        // playback and not from the tier check.
        tv.backend.setTileEntitlements("evt-rovers-united", listOf("base_dazn", "dazn_lite"))
        tv.backend.grantEntitlementSet("lite@example.com", "dazn_lite")
        // Cast so the check below can read platformDependencies.
        val screen = tv.open(tv.start(loginData = tv.storedLogin("lite@example.com"))) as MainNavigationActivity
        tv.idleUntil(screen, "Live now")
        // The player's animations never end: frames follow the clock.
        ShadowChoreographer.setPaused(true)
        tv.click(screen, "Rovers v United")
        // Waits on the dialog's window texts, not the activity's views.
        tv.frames { "Manage devices" in tv.windowTexts() }

        // The player route stays current: the error is a dialog over it, not a new screen.
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("You're watching on too many devices",
            "Your plan is already playing on as many devices as it allows. Stop watching on one of them, or upgrade your plan to watch on more.",
            "Manage devices", "Close")))

        tv.windowClick("Manage devices")
        tv.frames { "Scan the code to manage your devices" in tv.windowTexts() }
        assertTrue(tv.windowTexts().toString(), "Scan the code to manage your devices" in tv.windowTexts())

        tv.windowClick("Close")
        // A lambda, so each check looks the fragment up again; it gives null once the dialog is
        // removed.
        val dialog = { screen.supportFragmentManager.findFragmentByTag("RegularDialog") }
        // The dialog leaves through its MotionLayout transition, which moves as it is drawn; Robolectric draws nothing itself.
        tv.frames { dialog()?.view?.also(::draw) == null }
        assertNull(dialog())
    }

    /**
     * Draws the view into a throwaway bitmap of its own size, so only the view's own drawing runs.
     */
    private fun draw(view: View) = view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
}
