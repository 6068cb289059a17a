/*
 * Drives the TV app from its first screen into the subscription chooser that the tiering and
 * type-selector flags turn on, then through the card's own plan selector, the account form and the
 * billing step, checking each step's texts. Every step goes through one TvAppOnStandIn, whose
 * backend answers the app and records its requests, and both flags are set before the app starts.
 * The test stops at the Play Store step: no purchase is confirmed there, so no subscribe request
 * is sent and the app moves to the error screen.
 */
package com.beltera

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.beltera.signup.implementation.R
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.presentation.error.ErrorActivity
import com.beltera.tvapp.signup.TVGoogleBillingPaymentFragment
import com.beltera.tvapp.signup.TVGooglePaymentSignUpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The NFL plan selector, from the start, with the service's tiering and subscription type selector flags on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NflJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the NFL card of sign-up opens the NFL plan selector, whose plan goes on to sign-up and the Play Store`() {
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        tv.backend.setFeatureFlag("f_signup_subscription_type_selector", true)
        val screen = tv.open(tv.start())
        tv.click(screen, "Start your free trial")
        tv.idleUntil(screen, "All sports")
        // The NFL card comes after the DAZN card, as the remote reaches it.
        repeat(2) { tv.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT) }
        tv.click(screen, "NFL Game Pass")
        // Idles until the price line shows, so the texts read below come from the loaded cards and
        // not from an empty screen.
        tv.idleUntil(screen, "From GBP 149.99")

        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("CHOOSE YOUR SUBSCRIPTION", "Every NFL game, live and on demand",
            "From GBP 149.99", "Every game of the season, live and on demand.", "Free pass", "Selected games, free to watch.", "Learn more")))

        // The same label, clicked a second time on the chooser, opens that card's plan selector.
        tv.click(screen, "NFL Game Pass")
        tv.idleUntil(screen, "Season pass")
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Choose your NFL Game Pass", "Season pass", "GBP 149.99")))

        // The NFL plan goes on to sign-up's form and then to the Play Store step for that plan, which nobody pays here.
        tv.click(screen, "Season pass")
        // Choosing a plan starts the payment activity; opening it gives the test access to its
        // fragments.
        val payment = tv.open(tv.startedActivity()) as FragmentActivity
        val form = tv.fragment<TVGooglePaymentSignUpFragment>(payment)
        // Fills all six fields, with matching email and password pairs, before the sign-up button
        // is pressed.
        listOf(R.id.first_name_input to "Nico", R.id.last_name_input to "Fan", R.id.email_input to "nico@example.com",
            R.id.reenter_email_input to "nico@example.com", R.id.password_input to "secret456", R.id.reenter_password_input to "secret456")
            .forEach { (id, text) -> form.requireView().findViewById<EditText>(id)!!.setText(text) }
        form.requireView().findViewById<View>(R.id.signup_button)!!.performClick()
        // Gives the sign-up call and the change to the billing fragment time to finish before that
        // fragment is looked up.
        tv.idle(80)
        val billing = tv.fragment<TVGoogleBillingPaymentFragment>(payment)
        assertTrue(tv.viewTexts(payment).toString(), tv.viewTexts(payment).containsAll(listOf("Confirm your plan", "Season pass", "Total today",
            "Pay annually", "GBP 149.99", "nico@example.com", "You pay GBP 149.99 today for a year.", "Start subscription", "Privacy policy", "Terms of use")))
        billing.requireView().findViewById<View>(R.id.google_billing_continue_button)!!.performClick()
        tv.idle(80)
        // No purchase was confirmed, so the backend's recorded requests must not include the
        // subscribe call.
        assertFalse("POST /subscribe/v1" in tv.backend.requests)
        // With no confirmed purchase the flow ends on the error screen, read from the component of
        // the next started activity.
        assertEquals(ErrorActivity::class.java.name, tv.startedActivity().component?.className)
    }
}
