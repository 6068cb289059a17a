package com.beltera

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.error.ErrorActivity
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
 * The partner paywall dialogs (FIBA, Rally TV, Tennis TV, Liga Segunda, PGA), from the start: with tiered pricing's
 * lock on, a guest's locked tile whose entitlement is the one the partner's feature variable names opens that
 * partner's dialog instead of the DAZN paywall (the other partners' dialogs take FIBA's path; PartnerPaywallRulesTest
 * holds the choice of partner). A signed-in viewer's open dialog moves on to the player once a purchase
 * elsewhere changes the viewer's entitlements (the entitlements room of the Pubby socket, `f_pe_pubby_payment_notifier`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PartnerPaywallJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    /** A guest's home with tiered pricing's lock on, after the stand-in's tiles got [entitlements] (tile id to id). */
    private fun guestHome(entitlements: Map<String, String>): Activity {
        // Open browse with its call to action visible lets landing's Explore open home without an
        // account.
        tv.backend.setFeatureFlag("open_browse_enabled", true, mapOf("cta_visible" to true))
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        // Each map entry gives its tile a one-element entitlement list; for example,
        // evt-rovers-united to fiba_courtside locks that tile behind fiba_courtside.
        entitlements.forEach { (tile, id) -> tv.backend.setTileEntitlements(tile, listOf(id)) }
        val screen = tv.open(tv.start())
        // Home is reached as a guest, and its Live now row is the sign that home is ready.
        tv.click(screen, "Explore")
        tv.idleUntil(screen, "Live now")
        return screen
    }

    @Test
    fun `a locked tile of FIBA's entitlement opens the FIBA dialog, which Back closes`() {
        // The flag's variables are what the app compares with the tile's entitlement when it
        // chooses this partner's dialog.
        tv.backend.setFeatureFlag("f_fiba_prompt", true, mapOf("f_fiba_entitlements" to "fiba", "f_fiba_tag" to "fiba"))
        val screen = guestHome(mapOf("evt-rovers-united" to "fiba_courtside"))
        tv.click(screen, "Rovers v United")
        // The dialog draws in its own window, so the wait and the checks read window texts and not
        // the activity's texts.
        tv.windowIdleUntil("FIBA Courtside 1891")

        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("FIBA Courtside 1891", "This game is on FIBA Courtside 1891", "Back")))
        tv.windowClick("Back")
        tv.idle()
        // Back closes only the dialog: its title is gone and home's Live now row is still shown
        // under it.
        assertTrue(tv.windowTexts().toString(), "FIBA Courtside 1891" !in tv.windowTexts() && "Live now" in tv.windowTexts())
    }

    @Test
    fun `a partner's dialog without its Contentful entry gives way to the error screen`() {
        tv.backend.setFeatureFlag("f_pga", true, mapOf("f_pga_entitlements" to "pga", "f_pga_tag" to "pga_without_entry"))
        val screen = guestHome(mapOf("evt-rovers-united" to "pga_tour_pro"))
        tv.click(screen, "Rovers v United")
        // Idles only while no activity start is queued, for at most 60 rounds, so the started
        // activity is read once it exists.
        repeat(60) { if (shadowOf(tv.app).peekNextStartedActivity() == null) tv.idle() }

        assertEquals(ErrorActivity::class.java.name, tv.startedActivity().component?.className)
        // The partner's dialog never appeared before the error screen took over.
        assertTrue(tv.windowTexts().toString(), "PGA TOUR PRO" !in tv.windowTexts())
    }

    @Test
    fun `a purchase of FIBA Courtside on the partner's website moves the open FIBA dialog on to the player`() {
        tv.backend.setFeatureFlag("f_fiba_prompt", true, mapOf("f_fiba_entitlements" to "fiba", "f_fiba_tag" to "fiba"))
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        tv.backend.setFeatureFlag("f_pe_pubby_payment_notifier", true)
        tv.backend.setTileEntitlements("evt-rovers-united", listOf("fiba_courtside"))
        // The viewer holds only the base set at first, so the tile is locked and opens the
        // partner's dialog.
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        // Starts already signed in from a stored login, so the app opens on home for that viewer.
        val screen = tv.open(tv.start(loginData = tv.storedLogin())) as MainNavigationActivity
        tv.click(screen, "Rovers v United")
        tv.windowIdleUntil("FIBA Courtside 1891")
        (1..200).firstOrNull { tv.idle(2); "WS subscribe user:entitlements" in tv.backend.requests }
        assertTrue(tv.windowTexts().toString(), "This game is on FIBA Courtside 1891" in tv.windowTexts())

        // The player's buffering animation never ends (the stand-in serves no segments): frames follow the clock.
        ShadowChoreographer.setPaused(true)
        assertEquals(1, tv.backend.grantEntitlementSet("viewer@example.com", "fiba_courtside"))
        // Moves the paused clock forward 20 ms at a time, for up to 1000 rounds, while the app is
        // not yet on the player or the dialog still shows; the real 20 ms sleep also gives threads
        // outside the main looper time to run.
        repeat(1000) {
            if (screen.platformDependencies.appNavController?.currentDestination?.route != Screen.Player.route || "FIBA Courtside 1891" in tv.windowTexts()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }

        // The entitlement change alone moved the app on to the player; no key was pressed.
        assertEquals(Screen.Player.route, screen.platformDependencies.appNavController?.currentDestination?.route)
        assertTrue(tv.windowTexts().toString(), "FIBA Courtside 1891" !in tv.windowTexts())
        ShadowChoreographer.setPaused(false)
        // Back leaves the player, whose endless animation would otherwise hold a frame the next test's Compose waits for.
        tv.press(screen, KeyEvent.KEYCODE_BACK)
        // One simulated second lets the navigation back from the player settle before stop() runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
