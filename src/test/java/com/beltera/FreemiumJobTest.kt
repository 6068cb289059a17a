/*
 * Plays a guest (no login data) through open browse to a tile whose entitlements were emptied. It
 * checks the paywall that appears and that its button starts TVPaymentActivity. The second test
 * also turns on the freemium flag and checks the other paywall, the entry_origin extra, and the
 * tier selector's free variant. For that, it opens the started intent as its own activity.
 */
package com.beltera

import androidx.fragment.app.FragmentActivity
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.signup.TVPaymentActivity
import com.beltera.tvapp.signup.TVTierSelectorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Freemium paywalls as a guest meets them: a tile without entitlements is content free with an account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FreemiumJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a guest's tile without entitlements opens the freemium paywall, whose sign-up opens the payment flow`() {
        // Open browse with its call to action visible, so a guest without login data reaches home
        // through Explore.
        tv.backend.setFeatureFlag("open_browse_enabled", true, mapOf("cta_visible" to true))
        // An empty list, which the class comment treats as content that is free with an account.
        tv.backend.setTileEntitlements("evt-rovers-united", emptyList())
        val screen = tv.open(tv.start())
        tv.click(screen, "Explore")
        tv.idleUntil(screen, "Live now")
        tv.click(screen, "Rovers v United")
        tv.idleUntil(screen, "Sign up for free")

        // The free paywall: no price tag, its own call to action.
        assertEquals(listOf("Watch this and every event", "Sign up to watch live and on demand.", "Sign up for free", "Learn more", "Already have an account?", "Sign in"), tv.texts(screen))
        tv.click(screen, "Sign up for free")
        // The button starts another activity; it is read from the started intents, not from the
        // screen.
        val payment = tv.startedActivity()
        assertEquals(TVPaymentActivity::class.java.name, payment?.component?.className)
    }

    @Test
    fun `with DAZN freemium on, the tile opens the DAZN freemium paywall, whose register opens the payment flow`() {
        tv.backend.setFeatureFlag("open_browse_enabled", true, mapOf("cta_visible" to true))
        // The same tile and setup as the first test; only this second flag selects the other
        // paywall.
        tv.backend.setFeatureFlag("f_dazn_freemium", true)
        tv.backend.setTileEntitlements("evt-rovers-united", emptyList())
        val screen = tv.open(tv.start())
        tv.click(screen, "Explore")
        tv.idleUntil(screen, "Live now")
        tv.click(screen, "Rovers v United")
        tv.idleUntil(screen, "Register now")

        assertEquals(listOf("Free sport, no subscription", "Register to watch free events", "Selected live events", "Stream on your devices", "Follow your favourites", "Stats and previews", "Register now"), tv.texts(screen))
        tv.click(screen, "Register now")
        val payment = tv.startedActivity()
        assertEquals(TVPaymentActivity::class.java.name, payment?.component?.className)
        // The payment flow receives the paywall it was opened from as this extra.
        assertEquals("DAZN_FREEMIUM_V1_TILE", payment.getStringExtra("entry_origin"))

        // The payment flow opens on the tier selector's free variant: its header, the plan's card and continue-for-free.
        val plans = tv.open(payment) as FragmentActivity
        tv.fragment<TVTierSelectorFragment>(plans)
        tv.idleUntil(plans, "Continue for free")
        // containsAll checks presence only; the order of the tier texts is not checked.
        assertTrue(tv.viewTexts(plans).toString(), tv.viewTexts(plans).containsAll(listOf("Start watching for free",
            "Register for free, or choose a plan for every event.", "Step 1 of 4", "GBP 9.99 a month", "See details", "Next", "Continue for free")))
    }
}
