/*
 * Covers the sign-up payment flow from landing's free-trial button. openPlanSelector checks that
 * the button starts TVPaymentActivity in SIGN_UP mode and opens it on the plan selector, and the
 * form test goes on from there by clicking the fragments' views directly. Views are found by
 * resource id and clicked with performClick, and focus changes take the place of remote moves,
 * since the form checks a field as the focus leaves it. Routes to MainNavigationActivity are
 * handed over with callActivityOnNewIntent, as the navigator sends them to the running activity.
 */
package com.beltera

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.beltera.signup.implementation.R
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.presentation.error.ErrorActivity
import com.beltera.tvapp.signup.TVGooglePaymentSignUpFragment
import com.beltera.tvapp.signup.TVPaymentActivity
import com.beltera.tvapp.signup.TVPlanSelectorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sign-up and payments as a new user meets them, from the start: the landing screen's sign-up button, the payment
 * flow (`sign_up_screen/{paymentMode}`, TVPaymentActivity) with the stand-in's offers sold by the Play Store stand-in
 * (no purchase owned), the plan selector's sign-in button (the TV's sign-in route), and the pay-per-view screen.
 * PaymentJobTest goes on from the plan selector through the form to the Google billing step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignUpJobTest {

    /**
     * A new app and backend for each test, ended by stop().
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the account form shows what is wrong as the focus leaves a field, and the service's refusal its error screen`() {
        val payment = openPlanSelector()
        // Continue moves from the plan selector to the account form in the same activity.
        tv.fragment<TVPlanSelectorFragment>(payment).requireView().findViewById<View>(R.id.plan_selector_continue)!!.performClick()
        tv.idle()
        // The form fragment is looked up after the idle, once the fragment change has run.
        val form = tv.fragment<TVGooglePaymentSignUpFragment>(payment).requireView()
        // The remote moves the focus from the empty first name to the e-mail, and from the e-mail on.
        form.findViewById<EditText>(R.id.first_name_input)!!.requestFocus()
        // Focus leaving the empty first name is what shows its error.
        form.findViewById<EditText>(R.id.email_input)!!.requestFocus()
        form.findViewById<EditText>(R.id.email_input)!!.setText("no-at-sign")
        // Moving the focus off the e-mail makes the form check "no-at-sign", which has no @ and so
        // is refused.
        form.findViewById<EditText>(R.id.password_input)!!.requestFocus()
        tv.idle()
        // viewTexts reads the payment activity's views, where the form's field errors show.
        assertTrue(tv.viewTexts(payment).toString(), tv.viewTexts(payment).containsAll(listOf("Enter your first name", "Enter a valid email address")))

        // The backend refuses the address, so the sign-up opens the app's error activity.
        form.findViewById<View>(R.id.signup_button)!!.performClick()
        tv.idle(80)
        // startedActivity gives the intent of the error screen, and tv.open launches it so its
        // texts can be read.
        val error = tv.open(tv.startedActivity())
        assertEquals(ErrorActivity::class.java.name, error.javaClass.name)
        // The stand-in refuses the address; the sign-up service's error is the generic one, with its own texts.
        assertEquals(listOf("Something went wrong", "The app ran into a problem. Please try again later.", "10-000-000", "OK"), tv.texts(error))
    }

    @Test
    fun `the plan selector's sign-in button opens the TV's sign-in screen`() {
        val landing = tv.open(tv.start())
        tv.click(landing, "Start your free trial")
        // The cast lets tv.fragment look up the plan selector in this activity.
        val payment = tv.open(tv.startedActivity()) as FragmentActivity
        val signIn = tv.fragment<TVPlanSelectorFragment>(payment).requireView().findViewById<TextView>(R.id.sign_in_button)!!
        assertTrue(signIn.isShown)
        // Clicking starts the navigation activity with the sign-in route.
        signIn.performClick()

        val next = tv.startedActivity()
        assertEquals(MainNavigationActivity::class.java.name, next.component?.className)
        // The TV navigator opens a route as a new intent to the running navigation activity.
        val toRunning = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Masking with toRunning checks only these two flags and ignores any others the intent
        // carries.
        assertEquals(toRunning, next.flags and toRunning)
        // Hands the intent to the landing activity as the system would to a running top activity
        // with these flags.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(landing, next)
        // The sign-in form replaces landing in the same activity.
        tv.idleUntil(landing, "Email address")
        assertTrue(tv.texts(landing).toString(), tv.texts(landing).containsAll(listOf("Email address", "Password", "Sign in")))
    }

    @Test
    fun `the pay-per-view route opens its screen`() {
        // The TV navigator opens a route as a new intent to the running navigation activity.
        val screen = tv.open(tv.start())
        // Copies the running activity's intent with the route extra set to pay-per-view and hands
        // it over as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, Intent(screen.intent).putExtra("NAVIGATION_ROUTE", "payperview_screen"))
        tv.idle()

        // Still the same activity: the route changed what it shows, not the activity.
        assertEquals(MainNavigationActivity::class.java.name, screen.javaClass.name)
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("PPV content placeholder", "Back")))
    }

    /**
     * Opens landing, follows the free-trial button, checks the payment intent, launches it and
     * looks up the plan selector before returning, so callers start from an activity showing it.
     */
    private fun openPlanSelector(): FragmentActivity {
        val landing = tv.open(tv.start())
        tv.click(landing, "Start your free trial")
        val next = tv.startedActivity()
        assertEquals(TVPaymentActivity::class.java.name, next.component?.className)
        // The mode extra must be SIGN_UP for a new user's flow.
        assertEquals("SIGN_UP", next.getStringExtra("key_payment_mode"))
        val payment = tv.open(next) as FragmentActivity
        tv.fragment<TVPlanSelectorFragment>(payment)
        return payment
    }
}
