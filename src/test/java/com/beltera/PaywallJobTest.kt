/*
 * Opens home as a guest through Explore with the open-browse flag on, clicks a paid tile, checks
 * the paywall's texts, and checks that the paywall's sign-up starts the payment activity.
 */
package com.beltera

import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.signup.TVPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Paywalls as a guest meets them: with the open-browse flag on, "Explore" opens home without an account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaywallJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a guest's tile of paid content opens the open-browse paywall, whose sign-up opens the payment flow`() {
        tv.backend.setFeatureFlag("open_browse_enabled", true, mapOf("cta_visible" to true))
        val screen = tv.open(tv.start())
        tv.click(screen, "Explore")
        tv.idleUntil(screen, "Live now")
        tv.click(screen, "Rovers v United")
        // The paywall shows in the same activity, so the test waits for its texts on the home
        // screen itself.
        tv.idleUntil(screen, "Sign up now")

        // The cheapest DAZN offer's price fills the paywall's price tag.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Watch this and every event", "From GBP 9.99", "Sign up now", "Sign in")))
        tv.click(screen, "Sign up now")
        // Sign up now starts a new activity, named by the component of the started intent.
        val payment = tv.startedActivity()
        assertEquals(TVPaymentActivity::class.java.name, payment?.component?.className)
    }
}
