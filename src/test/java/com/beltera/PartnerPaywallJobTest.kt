package com.beltera

import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The partner paywall dialogs (FIBA, Rally TV, Tennis TV, Liga Segunda, PGA), from the start: with tiered pricing's
 * lock on, a guest's locked tile whose entitlement is the one the partner's feature variable names opens that
 * partner's dialog instead of the DAZN paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PartnerPaywallJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a locked tile of FIBA's entitlement opens the FIBA dialog, which Back closes`() {
        tv.backend.setFeatureFlag("open_browse_enabled", true, mapOf("cta_visible" to true))
        tv.backend.setFeatureFlag("f_ar_show_tiering", true)
        tv.backend.setFeatureFlag("f_fiba_prompt", true, mapOf("f_fiba_entitlements" to "fiba", "f_fiba_tag" to "fiba"))
        tv.backend.setTileEntitlements("evt-rovers-united", listOf("fiba_courtside"))
        val screen = tv.open(tv.start())
        tv.click(screen, "Explore")
        tv.idleUntil(screen, "Live now")
        tv.click(screen, "Rovers v United")
        tv.idle(100)

        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("FIBA Courtside 1891", "This game is on FIBA Courtside 1891", "Back")))
        tv.windowClick("Back")
        tv.idle()
        assertTrue(tv.windowTexts().toString(), "FIBA Courtside 1891" !in tv.windowTexts() && "Live now" in tv.windowTexts())
    }
}
