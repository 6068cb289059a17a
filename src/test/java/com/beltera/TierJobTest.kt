/*
 * With tiering on, a Lite subscriber signed in through a stored login clicks a home tile the tier
 * does not include. With no Google subscription or owned purchase set up, the upgrade dialog sends
 * them to upgrade where they subscribed, with the price and the Not now button.
 */
package com.beltera

import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Tiered pricing, with the tiering flag on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TierJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a tile the subscriber's tier does not include offers the tier upgrade`() {
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        tv.backend.grantEntitlementSet("lite@example.com", "dazn_lite")
        val screen = tv.open(tv.start(loginData = tv.storedLogin("lite@example.com")))
        tv.idleUntil(screen, "Live now")
        tv.click(screen, "Rovers v United")
        // Three rounds of idle(80) let the dialog's window show before its texts are read.
        repeat(3) { tv.idle(80) }

        // A subscriber whose plan was not bought in this app's store is sent to upgrade where it was bought.
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Upgrade to watch this", "Watch on all your devices", "£9.99 a month",
            "Upgrade your plan where you subscribed", "Not now")))
    }
}
