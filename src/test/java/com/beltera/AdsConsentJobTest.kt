/*
 * Turns on the ads consent flag with its dialog parameter and grants the user an entitlement set,
 * all before the app starts. It then checks three things. The consent dialog shows over home, and
 * the partner-token request is sent. The settings entry leads through the consent screen to the
 * privacy policy. The dialog must be accepted before the side menu is used.
 */
package com.beltera

import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Ads consent as a signed-in user meets it, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdsConsentJobTest {

    /**
     * A new instance per test method, so the flags set here reach no other test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the consent dialog shows over home and the settings entry opens the privacy policy`() {
        // The map is the flag's parameters. It is set before tv.start, so the app already has it
        // when home loads.
        tv.backend.setFeatureFlag("f_ads_consent_mob_tv", true, mapOf("tv_show_privacy_consent_dialog" to true))
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        // Home's rail is waited for first, then the dialog that comes over it.
        tv.windowIdleUntil("Live now")
        tv.windowIdleUntil("We value your privacy")
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Live now", "We value your privacy", "We and our partners use your data to show you ads. Accept all, or choose in more options.", "More options", "Accept all", "Privacy and cookie notice")))
        // With a user signed in, the consent SDK's profile sync asked the service for the user's partner token.
        assertTrue(tv.backend.requests.toString(), "POST /partnertoken/v1" in tv.backend.requests)
        // Accepting closes the dialog, so focus can then move to the side menu.
        tv.windowClick("Accept all")

        tv.focus(screen, "side_menu_container")
        tv.click(screen, "Settings")
        tv.idle(80)
        // With this flag the list holds "Ads and privacy", and unlike AccountSettingsJobTest it
        // has no location, PIN or account entries.
        assertEquals(listOf("Settings", "Ads and privacy", "App report", "Sign out"), tv.texts(screen))
        tv.click(screen, "Ads and privacy")
        // The whole consent screen is compared in order, the two toggled purposes before the
        // buttons.
        assertEquals(listOf("We value your privacy", "Store and access information on your device", "Cookies and device identifiers for ads served by Google Ad Manager.", "Personalised ads", "Ads chosen from your viewing and profile.", "Save settings", "Accept all", "Privacy and cookie notice"), tv.texts(screen))
        tv.click(screen, "Privacy and cookie notice")
        assertEquals(listOf("Privacy policy", "How we collect and use your personal data."), tv.texts(screen))
    }
}
