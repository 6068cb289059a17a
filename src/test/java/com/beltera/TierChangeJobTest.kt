/*
 * Sets up a Lite subscriber billed through Google whose monthly Lite purchase the Play Store
 * holds, opens home with a stored login and follows a tile the tier does not include. The path
 * runs through the upgrade dialog and the tier change confirmation, showing both plans, to the
 * Play Store's billing activity. The dialogs live in their own windows, so they are read with
 * windowTexts and clicked with windowViewClick. The final check shows the change went to the store
 * and not through the backend's subscribe call.
 */
package com.beltera

import com.android.billingclient.api.ProxyBillingActivity
import com.beltera.tvapp.DaznApplication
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

/** The tier change of a Google subscriber whose lower tier's purchase the Play Store holds, with the tiering flag on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TierChangeJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a Google subscriber upgrades in the app through the tier change confirmation to the Play Store`() {
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        tv.backend.grantEntitlementSet("lite@example.com", "dazn_lite")
        // Marks the subscription as bought through Google; TierJobTest leaves this out and gets
        // the upgrade-elsewhere message instead.
        tv.backend.setSubscription("lite@example.com", "Google")
        // The Play Store holds the Lite monthly purchase for this account.
        tv.playStore.own("dazn.gb.lite.monthly")
        val screen = tv.open(tv.start(loginData = tv.storedLogin("lite@example.com")))
        tv.idleUntil(screen, "Live now")
        tv.click(screen, "Rovers v United")
        // Three rounds of idle(80) with no stop condition, for the dialog to show.
        repeat(3) { tv.idle(80) }

        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Upgrade to watch this", "Standard", "Upgrade", "Not now")))
        // The upgrade is offered in the app, not sent to where the plan was bought.
        assertFalse("Upgrade your plan where you subscribed" in tv.windowTexts())

        tv.windowViewClick("Upgrade")
        repeat(3) { tv.idle(80) }
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Switch your plan", "Your current plan", "Lite", "Your new plan", "Standard", "Switch now", "Go back")))
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Selected sports, on one screen", "Every sport, on two screens at once",
            "From your next payment you pay GBP 9.99 a month.", "By switching you agree to the terms of use.")))

        // Readies the Play Store's purchase screen over this activity before Switch now asks for
        // it.
        tv.playStore.openPurchaseScreen(screen)
        tv.windowViewClick("Switch now")
        repeat(3) { tv.idle(80) }
        // ProxyBillingActivity is the billing library's activity that runs the purchase flow.
        assertEquals(ProxyBillingActivity::class.java.name, tv.startedActivity().component?.className)
        // No subscribe call is logged: the change goes only through the store.
        assertTrue(tv.backend.requests.none { it.startsWith("POST /subscribe") })
    }
}
