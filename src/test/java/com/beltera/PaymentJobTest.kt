package com.beltera

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.beltera.signup.implementation.R
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.presentation.error.ErrorActivity
import com.beltera.tvapp.signup.TVGoogleBillingPaymentFragment
import com.beltera.tvapp.signup.TVGooglePaymentSignUpFragment
import com.beltera.tvapp.signup.TVPlanSelectorFragment
import com.google.android.material.textfield.TextInputLayout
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

/**
 * Sign-up from the landing screen through the plan selector and the account form to the Google billing step, with
 * their texts: a new account (no subscription) continues to the Play Store's purchase; only a purchase the test
 * itself confirms in the Play Store stand-in is paid and registered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a purchase confirmed in the Play Store is registered with the service and the subscriber goes on to home`() {
        val payment = signUpToBillingStep("paula@example.com")
        // Opening the purchase screen before the billing button is what sets the paid case apart;
        // the cancelled case skips this step.
        tv.playStore.openPurchaseScreen(payment)
        continueToPurchase(payment)

        // Confirms the pending purchase, after which the app registers it with the backend.
        tv.confirmPlayStorePurchase()
        tv.idle(80)

        assertTrue(tv.backend.requests.toString(), "POST /subscribe/v1" in tv.backend.requests)
        val home = tv.startedActivity()
        assertEquals(MainNavigationActivity::class.java.name, home?.component?.className)
        // Home is started with its navigation route extra set to the home screen.
        assertEquals("home_screen", home.getStringExtra("NAVIGATION_ROUTE"))
    }

    @Test
    fun `without a purchase the Play Store flow is cancelled and nothing is registered`() {
        val payment = signUpToBillingStep("una@example.com")
        // With no purchase screen opened, the Play Store flow ends cancelled.
        continueToPurchase(payment)

        assertFalse("POST /subscribe/v1" in tv.backend.requests)
        val error = tv.open(tv.startedActivity())
        assertEquals(ErrorActivity::class.java.name, error.javaClass.name)
        // The error screen's texts in order: title, message, the code shown to the user, and the
        // retry button.
        assertEquals(listOf("Purchase not completed", "The purchase was cancelled. You have not been charged.", "54-120-001", "Try again"), tv.texts(error))
    }

    /**
     * Each test passes its own email, so each signs up a separate new account.
     */
    private fun signUpToBillingStep(email: String): FragmentActivity {
        tv.click(tv.open(tv.start()), "Start your free trial")
        // Start your free trial starts the payment activity, whose first fragment is the plan
        // selector.
        val payment = tv.open(tv.startedActivity()) as FragmentActivity
        val planSelector = tv.fragment<TVPlanSelectorFragment>(payment)
        // The gb monthly and annual plans under the header; the NFL plan is another product group.
        assertEquals(listOf("Sign in", "Step 1 of 4", "Choose your plan", "Every sport, live and on demand. Cancel at any time.",
            "Monthly", "GBP 9.99 a month", "First month free", "Annual", "GBP 99.99 a year", "Save £19.89", "Continue"), tv.viewTexts(payment))
        // No plan is clicked before Continue, so the plan that was first selected goes on.
        planSelector.requireView().findViewById<View>(R.id.plan_selector_continue)!!.performClick()
        tv.idle()
        val form = tv.fragment<TVGooglePaymentSignUpFragment>(payment)
        assertTrue(tv.viewTexts(payment).toString(), tv.viewTexts(payment).containsAll(listOf("Step 2 of 3", "Create your account", "SIGN UP",
            "Sign in", "Privacy policy", "Terms of use")))
        // The trial line ends in the monthly price, GBP 9.99 a month, so the plan that went on was
        // Monthly.
        assertTrue(tv.viewTexts(payment).any { it.endsWith("Then you pay GBP 9.99 a month until you cancel.") })
        // labels drops hidden layouts, so the re-enter email field is missing from the five labels
        // even though six layouts are looked up.
        assertEquals(listOf("First name", "Last name", "Email address", "Password", "Re-enter password"), labels(form.requireView()))
        // The re-enter email field is filled too, with the same address, although it is not shown.
        listOf(R.id.first_name_input to "Paula", R.id.last_name_input to "Payer", R.id.email_input to email,
            R.id.reenter_email_input to email, R.id.password_input to "secret456", R.id.reenter_password_input to "secret456")
            .forEach { (id, text) -> form.requireView().findViewById<EditText>(id)!!.setText(text) }
        form.requireView().findViewById<View>(R.id.signup_button)!!.performClick()
        tv.idle(80)
        // The billing fragment has replaced the form and is now the only fragment.
        assertTrue(payment.supportFragmentManager.fragments.single() is TVGoogleBillingPaymentFragment)
        assertTrue(tv.viewTexts(payment).toString(), tv.viewTexts(payment).containsAll(listOf("Step 3 of 3", "CONFIRM YOUR PLAN",
            "Continue to Google Play", "Privacy policy", "Terms of use")))
        assertTrue(tv.viewTexts(payment).any { it.endsWith("Then you pay GBP 9.99 a month until you cancel.") })
        return payment
    }

    /**
     * Presses the billing step's Continue to Google Play button and idles so the Play Store flow
     * can answer.
     */
    private fun continueToPurchase(payment: FragmentActivity) {
        val billing = tv.fragment<TVGoogleBillingPaymentFragment>(payment)
        billing.requireView().findViewById<View>(R.id.google_billing_continue_button)!!.performClick()
        tv.idle(80)
    }

    /** The labels of the form's fields on screen (a text field's label is its layout's hint). */
    private fun labels(form: View) = listOf(R.id.first_name_parent, R.id.last_name_parent, R.id.email_parent, R.id.reenter_email_parent,
        R.id.password_parent, R.id.reenter_password_parent).map { form.findViewById<TextInputLayout>(it)!! }.filter { it.isShown }.map { it.hint.toString() }
}
