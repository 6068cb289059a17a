/*
 * Shows a pending user message from the backend over home and checks its button. The ads consent
 * dialog is marked as shown before home opens, the dialog is read across every window, and
 * clicking its button must close it and post the message action to the backend.
 */
package com.beltera

import android.preference.PreferenceManager
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The user messages dialog over home, from the stand-in's pending message for the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserMessagesJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a pending user message shows over home and its button records it and closes the dialog`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        // start only returns home's intent, leaving room for the next line's preference to be
        // written before open builds home.
        val next = tv.start(loginData = tv.storedLogin())
        // An earlier run showed the ads consent dialog, which comes before any user message.
        PreferenceManager.getDefaultSharedPreferences(tv.app).edit().putBoolean("ads_consent_dialog_shown", true).commit()
        val screen = tv.open(next)
        tv.idleUntil(screen, "Live now")
        // The menu's check asks the stand-in once home is composed; the dialog opens when its answer comes.
        repeat(20) { if ("OK" !in tv.windowTexts()) tv.idle() }
        // windowTexts reads the dialog's window as well as home's; its title, body and button must
        // all be there.
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("WELCOME, VERA", "Your favourite sports are waiting.", "OK")))

        tv.windowClick("OK")
        assertFalse(tv.windowTexts().toString(), tv.windowTexts().contains("WELCOME, VERA"))
        // Up to 20 rounds of four idle rounds for the action call; the match is on the exact
        // method and path string.
        repeat(20) { if ("POST /usermessages/v1/usermessages/actions" !in tv.backend.requests) tv.idle(4) }
        assertTrue(tv.backend.requests.toString(), "POST /usermessages/v1/usermessages/actions" in tv.backend.requests)
    }
}
