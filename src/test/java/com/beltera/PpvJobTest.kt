/*
 * Takes the app from launch to home's pay-per-view tile and checks what that tile opens: with the
 * add-ons flag on, with it off, and with a purchase the Play Store refuses. clickPpvTile is an
 * extension on TvAppOnStandIn kept in a companion object, so all three test classes share it. It
 * starts the app twice, marks the ads consent as shown, opens home, closes the welcome dialog and
 * moves down to the tile before clicking it. Flags and entitlements are set on tv.backend before
 * the call, which starts the app. Results are judged from attached fragments, window texts and the
 * backend's request log.
 */
package com.beltera

import android.preference.PreferenceManager
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.beltera.ppv.promotion.TVPpvPromotionFragment
import com.beltera.PpvJobTest.Companion.clickPpvTile
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The PPV promotion of a tile that only the pay-per-view add-on (sold in the Play Store) grants, with the add-ons flag on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PpvJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `an unbought pay-per-view tile on home opens the PPV promotion, whose add-on bought in the Play Store is registered`() {
        tv.backend.setFeatureFlag("f_ar_show_addons", true)
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.clickPpvTile()
        // With the flag on, the promotion fragment is among the attached fragments.
        assertTrue(screen.supportFragmentManager.fragments.toString(), screen.supportFragmentManager.fragments.any { it is TVPpvPromotionFragment })
        // The event lookup the flag-off path makes is never sent here.
        assertFalse("GET /event/v1" in tv.backend.requests)
        // The promotion shows the event's title, its date, the price from the Play Store offer and
        // the way out.
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Fight Night: Title Fights", "1/1/2027", "Buy for GBP 19.99", "Not now")))

        // The harness's Play Store opens its purchase screen over the activity, so the Buy click
        // below is answered by it.
        tv.playStore.openPurchaseScreen(screen)
        tv.windowViewClick("Buy for GBP 19.99")
        tv.confirmPlayStorePurchase()
        // 80 idles let the purchase result reach the app and its subscribe call finish.
        tv.idle(80)

        // A confirmed purchase is registered with the backend as a subscribe POST.
        assertTrue(tv.backend.requests.toString(), "POST /subscribe/v1" in tv.backend.requests)
        // The purchased dialog repeats when the event starts.
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Purchased", "Enjoy the event", "It starts on 1/1/2027.", "Got it")))
    }

    companion object {
        fun TvAppOnStandIn.clickPpvTile(): FragmentActivity {
            // The first start's result is dropped; it only runs the first launch.
            start(loginData = storedLogin())
            // Opened again (from the TV's launcher): the app refreshes its offers with the Play Store connected by now.
            val next = start(loginData = storedLogin())
            // commit() writes at once, so the flag is stored before the activity opens and the ads
            // consent dialog does not come first.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ads_consent_dialog_shown", true).commit()
            val screen = open(next) as FragmentActivity
            // Home must show its coming-up rail before the dialog and the keys below.
            idleUntil(screen, "Coming up")
            // The stand-in's welcome message for the account comes first: its dialog would take the remote's keys.
            repeat(20) { if ("WELCOME" !in windowTexts()) idle() }
            windowClick("OK")
            // The pay-per-view rail is home's last: down moves the focus rail by rail.
            repeat(15) { if ("Fight night" !in texts(screen)) press(screen, KeyEvent.KEYCODE_DPAD_DOWN).also { idle() } }
            click(screen, "Fight night")
            // 80 idles for whatever the click opens to load.
            idle(80)
            return screen
        }
    }
}

/** The add-ons flag is off by default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PpvFlagOffJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `without the add-ons flag the pay-per-view tile opens its coming-up screen`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.clickPpvTile()
        // No flag is set, so the promotion fragment is never attached.
        assertFalse(screen.supportFragmentManager.fragments.any { it is TVPpvPromotionFragment })
        // Instead the app fetches the event, as the coming-up screen does.
        assertTrue("GET /event/v1" in tv.backend.requests)
    }
}

/**
 * Same flag and entitlement as the flag-on test, but the purchase is never confirmed in the Play
 * Store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PpvRefusedJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `an add-on purchase the Play Store refuses shows the store's error`() {
        tv.backend.setFeatureFlag("f_ar_show_addons", true)
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        tv.clickPpvTile()

        // Nobody pays in the Play Store here: it answers that the user cancelled.
        tv.windowViewClick("Buy for GBP 19.99")
        // 80 idles for the store's answer to reach the app.
        tv.idle(80)

        // A refused purchase makes no subscribe call.
        assertFalse(tv.backend.requests.toString(), "POST /subscribe/v1" in tv.backend.requests)
        // The error dialog shows the store's cancel message with the app's error code.
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("PURCHASE NOT COMPLETED",
            "The purchase was cancelled. You have not been charged.", "Error code: 54-120-001", "Got it")))
    }
}
