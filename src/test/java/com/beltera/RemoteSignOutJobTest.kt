/*
 * Checks that a sign-out on every device, signalled over the socket, signs the running app out.
 * With the flag on, the test opens home, waits until the socket subscription appears in the
 * request log, then has tv.backend sign the account out elsewhere and waits for the dialog. It
 * checks the token refresh and sign-out calls, that the stored login is cleared and that OK starts
 * the main activity.
 */
package com.beltera

import android.preference.PreferenceManager
import com.beltera.tvapp.DaznApplication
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

/**
 * Remote sign-out: the app joins its user's room on the stand-in's Pubby socket; a sign-out on every device makes the
 * app's one-off token refresh fail, and the app signs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteSignOutJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a sign-out on every device signs the app out and says so`() {
        tv.backend.setFeatureFlag("f_signout_all_device_pubby_message", true)
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        tv.idleUntil(screen, "Live now")
        (1..200).firstOrNull { tv.idle(2); "WS subscribe user:refreshAccessToken" in tv.backend.requests }

        // signOutElsewhere must return 1 for the signed-in account.
        assertEquals(1, tv.backend.signOutElsewhere("viewer@example.com"))
        (1..200).firstOrNull { tv.idle(2); "OK" in tv.windowTexts() }

        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("You've been signed out", "Your account was signed out on all devices. Sign in again to keep watching.", "OK")))
        // The failed token refresh is followed by the app's own sign-out call.
        assertTrue(tv.backend.requests.toString(), tv.backend.requests.containsAll(listOf("POST /refreshaccesstoken/v5", "POST /signout/v1")))
        // The login_data preference is removed, not left with the old value.
        assertNull(PreferenceManager.getDefaultSharedPreferences(tv.app).getString("login_data", null))
        tv.windowClick("OK")
        // OK on the dialog starts the main activity again.
        assertEquals(MainActivity::class.java.name, tv.startedActivity().component?.className)
    }
}
