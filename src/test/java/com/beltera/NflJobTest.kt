package com.beltera

import android.view.KeyEvent
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The NFL plan selector, from the start: with the service's tiering and selector flags on, the NFL card of sign-up's
 * subscription type selector opens the NFL plan selector with the NFL offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NflJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the NFL card of sign-up opens the NFL plan selector with the NFL offer`() {
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        tv.backend.setFeatureFlag("f_signup_subscription_type_selector", true)
        val screen = tv.open(tv.start())
        tv.click(screen, "Start your free trial")
        tv.idleUntil(screen, "All sports")
        // The NFL card comes after the DAZN card, as the remote reaches it.
        repeat(2) { tv.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT) }
        tv.click(screen, "NFL Game Pass")
        tv.idleUntil(screen, "From GBP 149.99")

        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("CHOOSE YOUR SUBSCRIPTION", "From GBP 149.99")))
    }
}
