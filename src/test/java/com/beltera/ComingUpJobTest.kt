/*
 * Opens home signed in, then moves the upcoming tile's start to 15 seconds from now. Clicking the
 * tile shows its coming-up countdown. The test waits until a countdown value shows, then drives
 * the looper and real time until the nav controller's destination becomes the player.
 * Choreographer frames are paused for that wait and resumed at the end.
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.time.Instant

/** Coming up as a signed-in user meets it, from home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ComingUpJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `an event about to begin counts down on its coming-up screen and then opens the player`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        tv.idleUntil(screen, "City v Athletic")
        // The start is set after home has loaded and before the click. The countdown therefore
        // begins from at most 15 seconds, and the player opens once it reaches zero.
        tv.backend.setTileStart("evt-city-athletic", Instant.now().plusSeconds(15))
        tv.click(screen, "City v Athletic")
        // Accepts 00:00:01 to 00:00:15. Three seconds after the start was set, the screen shows
        // 00:00:12. At zero the player replaces the countdown, so 00 is never expected.
        val countdown = Regex("00:00:(0[1-9]|1[0-5])")
        // At most 20 rounds of idle(8), and a round idles only while no countdown text is found.
        repeat(20) { if (tv.texts(screen).none(countdown::matches)) tv.idle(8) }
        assertTrue(tv.texts(screen).toString(), "City v Athletic" in tv.texts(screen) && tv.texts(screen).any(countdown::matches))

        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        // At most 1000 steps of 20 ms, about 20 s of both looper time and wall time. That covers
        // the 15 s countdown, which runs on Instant.now() and so needs real time to pass. Each
        // step does nothing once the player route is reached.
        repeat(1000) {
            if (screen.platformDependencies.appNavController?.currentDestination?.route != Screen.Player.route) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        // The paused state is set through a static call, so it is set back here.
        ShadowChoreographer.setPaused(false)
    }
}
