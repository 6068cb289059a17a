/*
 * Three dialogs over home. Two tests sign in as accounts whose user messages differ, and each gets
 * one message dialog. Each test checks the window texts and the fragment class, then clicks the
 * button. It checks that the dialog closed and that the action request was sent. The helper marks
 * the consent dialog as shown before opening, since that dialog would come first. The third test
 * is a guest on a country with no offers, where the app raises the actionable error itself.
 */
package com.beltera

import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.beltera.messages.ui.error.TVActionableErrorFragment
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.presentation.predicttowin.view.TvPredictToWinFragment
import com.beltera.tvapp.presentation.usermessages.view.TvWelcomePromotionFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The dialogs over home: the stand-in's WelcomePromotion and PredictAndWinPilot messages, each with its Contentful
 * entry (a CommonOfferPopup, a CataloguePredictAndWin). The actionable error comes from no user message: the app
 * sends it itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessageDialogsJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    /**
     * Opens home signed in as the given account, then idles at most 20 times until the text shows
     * in some window. It returns the screen even if the text never came, and the caller's asserts
     * decide.
     */
    private fun home(email: String, text: String): FragmentActivity {
        val next = tv.start(loginData = tv.storedLogin(email))
        // An earlier run showed the ads consent dialog, which comes before any user message.
        PreferenceManager.getDefaultSharedPreferences(tv.app).edit().putBoolean("ads_consent_dialog_shown", true).commit()
        val screen = tv.open(next) as FragmentActivity
        tv.idleUntil(screen, "Live now")
        repeat(20) { if (text !in tv.windowTexts()) tv.idle() }
        return screen
    }

    @Test
    fun `the welcome promotion shows over home with its offer popup and its button records it and closes`() {
        // Each test signs in with its own account, and that account decides which message the
        // backend returns.
        tv.backend.grantEntitlementSet("welcome@example.com", "base_dazn")
        val screen = home("welcome@example.com", "Start watching")
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Coming up: Kid Thunder live", "Welcome to the big fights", "Every fight this season is yours to watch.", "Start watching")))
        // The fragment check ties the texts to the welcome promotion fragment and not to another
        // dialog.
        assertTrue(screen.supportFragmentManager.fragments.any { it is TvWelcomePromotionFragment })

        tv.windowClick("Start watching")
        // At most 20 idle(4) rounds, each only while the button is still shown.
        repeat(20) { if ("Start watching" in tv.windowTexts()) tv.idle(4) }
        assertFalse(tv.windowTexts().toString(), "Welcome to the big fights" in tv.windowTexts())
        // The click is recorded as a user-message action before the dialog closes.
        assertTrue(tv.backend.requests.toString(), "POST /usermessages/v1/usermessages/actions" in tv.backend.requests)
    }

    @Test
    fun `predict to win shows over home with its catalogue entry and close records it and closes`() {
        tv.backend.grantEntitlementSet("predict@example.com", "base_dazn")
        val screen = home("predict@example.com", "Who wins the main event?")
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("PREDICT TO WIN", "Who wins the main event?", "Pick the winner and win a signed glove.", "Kid Thunder", "Iron Mara", "Close", "Terms and conditions apply.")))
        // The predict-to-win texts must come from that fragment.
        assertTrue(screen.supportFragmentManager.fragments.any { it is TvPredictToWinFragment })

        tv.windowClick("Close")
        repeat(20) { if ("Close" in tv.windowTexts()) tv.idle(4) }
        assertFalse(tv.windowTexts().toString(), "Who wins the main event?" in tv.windowTexts())
        assertTrue(tv.backend.requests.toString(), "POST /usermessages/v1/usermessages/actions" in tv.backend.requests)
    }

    @Test
    fun `a guest's paid tile where no plan is sold shows the actionable error over home and its button closes it`() {
        tv.backend.setFeatureFlag("open_browse_enabled", true, mapOf("cta_visible" to true))
        // No offers for this country, so the guest's paid tile has no plan to sell.
        tv.backend.removeOffers("gb")
        val screen = tv.open(tv.start())
        tv.click(screen, "Explore")
        tv.idleUntil(screen, "Live now")
        tv.click(screen, "Rovers v United")
        // At most 20 idles until the error's OK shows in a window.
        repeat(20) { if ("OK" !in tv.windowTexts()) tv.idle() }
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("SIGN-UP IS NOT AVAILABLE", "There are no plans to sign up for here yet.", "OK")))
        // Here the screen comes straight from tv.open, so it is cast to reach its fragment
        // manager.
        assertTrue((screen as FragmentActivity).supportFragmentManager.fragments.any { it is TVActionableErrorFragment })

        tv.windowClick("OK")
        // Waits until OK is gone, then checks that the error's title went with it.
        repeat(20) { if ("OK" in tv.windowTexts()) tv.idle(4) }
        assertFalse(tv.windowTexts().toString(), "SIGN-UP IS NOT AVAILABLE" in tv.windowTexts())
    }
}
