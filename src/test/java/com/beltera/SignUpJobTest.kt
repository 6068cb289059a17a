package com.beltera

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.signup.TVGooglePaymentSignUpFragment
import com.beltera.tvapp.signup.TVPaymentActivity
import com.beltera.tvapp.signup.TVPlanSelectorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sign-up and payments as a new user meets them, from the start: the landing screen's sign-up button, the payment
 * flow (`sign_up_screen/{paymentMode}`, TVPaymentActivity) with the stand-in's offers sold by the Play Store stand-in
 * (no purchase owned), and the pay-per-view screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignUpJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `sign-up from the landing screen goes from the plan selector with the region's DAZN plans to the account form`() {
        val landing = tv.open(tv.start())
        tv.click(landing, "Start your free trial")

        val next = shadowOf(tv.app).nextStartedActivity
        assertEquals(TVPaymentActivity::class.java.name, next.component?.className)
        assertEquals("SIGN_UP", next.getStringExtra("key_payment_mode"))
        val payment = tv.open(next) as FragmentActivity
        val planSelector = payment.supportFragmentManager.fragments.single() as TVPlanSelectorFragment
        // The gb monthly and annual DAZN plans; the NFL plan is another product group.
        assertEquals(2, planSelector.requireView().findViewById<RecyclerView>(com.beltera.signup.implementation.R.id.recycler)!!.adapter?.itemCount)

        planSelector.requireView().findViewById<View>(com.beltera.signup.implementation.R.id.plan_selector_continue)!!.performClick()
        tv.idle()
        assertTrue(payment.supportFragmentManager.fragments.single() is TVGooglePaymentSignUpFragment)
    }

    @Test
    fun `the pay-per-view route opens its screen`() {
        // The TV navigator opens a route as a new intent to the running navigation activity.
        val screen = tv.open(tv.start())
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, Intent(screen.intent).putExtra("NAVIGATION_ROUTE", "payperview_screen"))
        tv.idle()

        assertEquals(MainNavigationActivity::class.java.name, screen.javaClass.name)
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("PPV content placeholder", "Back")))
    }
}
