/*
 * Turns on tiering and the subscription type selector, follows landing's free-trial button to the
 * type cards, checks that a card shows its group's cheapest price, and checks that choosing it
 * starts TVPaymentActivity.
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

/** The subscription type selector that sign-up opens with the tiering and selector flags on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubscriptionTypeJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `sign-up asks for the subscription type and the chosen one goes on to the payment flow`() {
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        tv.backend.setFeatureFlag("f_signup_subscription_type_selector", true)
        val screen = tv.open(tv.start())
        tv.click(screen, "Start your free trial")
        // Waits until the card's label shows before reading the screen.
        tv.idleUntil(screen, "All sports")

        // Each card shows its product group's cheapest offer.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Choose your subscription", "All sports", "From GBP 9.99")))
        // Choosing a card leaves the selector for the payment activity.
        tv.click(screen, "All sports")
        val payment = tv.startedActivity()
        assertEquals(TVPaymentActivity::class.java.name, payment?.component?.className)
    }
}
