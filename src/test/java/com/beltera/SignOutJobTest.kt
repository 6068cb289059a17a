/*
 * Walks a subscriber from home through the side menu's Settings to the sign-out confirmation, then
 * checks what sign-out leaves behind: a call to the service, no stored login, and a restart of the
 * launcher that routes to landing. The entitlement and the stored login are set before tv.start(),
 * so the app opens at home. The launcher's intent is first only read, then opened to follow its
 * own next route.
 */
package com.beltera

import android.content.Intent
import android.view.KeyEvent
import android.preference.PreferenceManager
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Sign-out from the side menu's Settings (`signout_screen`). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignOutJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `sign-out from settings calls the service, forgets the token and starts again at the landing screen`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        tv.idleUntil(screen, "Live now")
        // DPAD_LEFT on home opens the side menu, and idle lets it show before Settings is clicked.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        tv.idle()
        tv.click(screen, "Settings")
        tv.click(screen, "Sign out")
        assertEquals(listOf("Sign out", "You can sign in again at any time.", "Yes, sign out", "Back"), tv.texts(screen))

        tv.click(screen, "Yes, sign out")

        // Sign-out starts the launcher; its intent is only read here and opened further down.
        val splash = tv.startedActivity()
        assertEquals(MainActivity::class.java.name, splash.component?.className)
        // NEW_TASK together with CLEAR_TASK drops the old task, so Back cannot return to the
        // signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.flags)
        assertTrue(tv.backend.requests.toString(), "POST /signout/v1" in tv.backend.requests)
        // login_data in the default shared preferences holds the stored login; null means sign-out
        // removed it.
        assertNull(PreferenceManager.getDefaultSharedPreferences(tv.app).getString("login_data", null))

        // Opening the splash runs startup again, now without a stored login.
        tv.open(splash)
        // Polls up to 200 rounds of idle(4) until the splash starts its next activity;
        // firstNotNullOfOrNull gives null if none starts, and the check below then fails.
        val next = (1..200).firstNotNullOfOrNull { tv.idle(4); shadowOf(tv.app).nextStartedActivity }
        assertEquals(MainNavigationActivity::class.java.name, next?.component?.className)
        // Without a stored login the splash routes to landing.
        assertEquals("landing_screen", next?.getStringExtra("NAVIGATION_ROUTE"))
    }
}
