/*
 * Starts with a stored login, notes the stored login_data and the count of refresh calls, then
 * runs the renewal service directly through Robolectric and idles until the stored value changes.
 * The sleep before the run makes a new token differ from the old one. The checks then show that
 * the service made a refresh call and stored its result.
 */
package com.beltera

import android.content.Intent
import android.preference.PreferenceManager
import com.beltera.session.implementation.token.AutoTokenRenewalIntentService
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The token's automatic renewal by the renewal service the app schedules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TokenRefreshJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    /**
     * Reads what the app has stored now, unlike tv.storedLogin(), which gives the login the test
     * starts with.
     */
    private fun storedLogin() = PreferenceManager.getDefaultSharedPreferences(tv.app).getString("login_data", null)

    @Test
    fun `the renewal service stores the token the stand-in issued`() {
        tv.open(tv.start(loginData = tv.storedLogin()))
        val before = storedLogin()
        // Counted before the run, so only calls the service makes raise the number.
        val refreshes = tv.backend.requests.count { it == "POST /refreshaccesstoken/v5" }
        // The stand-in's tokens carry their issue time in seconds: one issued in the same second would be the same.
        Thread.sleep(1100)

        // create() and then startCommand(0, 1) run the service as a start from the system would,
        // with flags 0 and start id 1.
        Robolectric.buildService(AutoTokenRenewalIntentService::class.java, Intent(tv.app, AutoTokenRenewalIntentService::class.java))
            .create().startCommand(0, 1)
        (1..200).firstOrNull { tv.idle(1); storedLogin() != before }

        // The loop above stops early once the stored value changes and its result is ignored; if
        // no change came, these checks fail.
        assertTrue(tv.backend.requests.toString(), tv.backend.requests.count { it == "POST /refreshaccesstoken/v5" } > refreshes)
        assertNotEquals(before, storedLogin())
    }
}
