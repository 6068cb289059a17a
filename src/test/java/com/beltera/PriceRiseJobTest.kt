/*
 * Checks the price rise notice that shows over home for an account on the lite plan when the price
 * rise flag is on. The test sets the flag and the entitlement, starts the app with that account's
 * stored login, marks the ads consent as shown and opens home. It waits for the notice, opens its
 * terms and clicks its keep-plan button through the fragment's view. It then expects the action
 * posted to the user messages endpoint and the notice replaced by the confirmation fragment.
 */
package com.beltera

import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.beltera.presentation.pricerise.view.TvPriceRiseConfirmationFragment
import com.beltera.presentation.pricerise.view.TvPriceRiseFragment
import com.beltera.pricerise.presentation.R
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The price rise notice over home, from the stand-in's price rise message for the account, with its flag on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PriceRiseJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the price rise notice over home records the kept plan and shows the confirmation`() {
        tv.backend.setFeatureFlag("f_price_rise_cross_grade_popup", true)
        tv.backend.grantEntitlementSet("lite@example.com", "dazn_lite")
        // Starts with the lite account's stored login, the account just granted dazn_lite.
        val next = tv.start(loginData = tv.storedLogin("lite@example.com"))
        // An earlier run showed the ads consent dialog, which comes before any user message.
        PreferenceManager.getDefaultSharedPreferences(tv.app).edit().putBoolean("ads_consent_dialog_shown", true).commit()
        val screen = tv.open(next) as FragmentActivity
        tv.idleUntil(screen, "Live now")
        // At most 20 idles, stopping once the notice's button text is in a window.
        repeat(20) { if ("Keep my plan" !in tv.windowTexts()) tv.idle() }
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Your price is changing", "From next month your plan costs more.", "Keep my plan", "Remind me later", "Terms", "Terms apply.")))
        // The terms text is absent before the click, so the next assertion shows that the Terms
        // click opened it.
        assertFalse(tv.windowTexts().toString(), "Terms of use" in tv.windowTexts())
        tv.windowViewClick("Terms")
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Terms of use", "The rules for using the service and your subscription.")))

        val notice = tv.fragment<TvPriceRiseFragment>(screen)
        // The button is clicked through its view id rather than its text; !! throws if the
        // notice's view has no such id.
        notice.requireView().findViewById<View>(R.id.purchase_paid_subscription_button)!!.performClick()
        // 80 idles for the action call and the switch to the confirmation.
        tv.idle(80)

        // The POST carries the message's id in its path and records the kept plan.
        assertTrue(tv.backend.requests.toString(), "POST /usermessages/v1/usermessages/actions/DEPriceRiseNotification012024" in tv.backend.requests)
        // single() requires the confirmation to be the only fragment, so the notice is gone from
        // the manager.
        assertTrue(screen.supportFragmentManager.fragments.single() is TvPriceRiseConfirmationFragment)
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Your plan is confirmed", "Watch now")))
        // The notice's heading no longer shows in any window.
        assertFalse(tv.windowTexts().toString(), "Your price is changing" in tv.windowTexts())
    }
}
