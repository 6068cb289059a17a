/*
 * Checks that sign-up by QR code begins asking whether its code was used: with both flags set
 * before start, landing's free-trial button opens the QR sign-up screen, and the test idles until
 * a GET to the subscribed-code path is logged. It then checks the texts of the screen shown.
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

/** Sign-up by QR code (`new_sign_up_screen`), with the 3PP-exit flag on for new users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignUpByQrCodeJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `sign-up from the landing screen shows the QR code and waits for the second screen`() {
        // The flag's extra settings limit it to new users and turn the QR code on.
        tv.backend.setFeatureFlag("f_3pp_exit", true, mapOf("audience_group" to "only_new_users", "show_qr_code" to true))
        tv.backend.setFeatureFlag("f_ar_tv_qr_sign_in", true, mapOf("delay" to 1, "attempts" to 2))
        val screen = tv.open(tv.start())
        tv.click(screen, "Start your free trial")
        // At most six rounds of idle(40), stopping once the request is logged; the code follows
        // the path's last slash, so only the prefix is matched.
        repeat(6) { if (tv.backend.requests.none { it.startsWith("GET /signinqrcodesubscribed/v1/") }) tv.idle(40) }

        assertTrue(tv.backend.requests.toString(), tv.backend.requests.any { it.startsWith("GET /signinqrcodesubscribed/v1/") })
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Sign up", "Scan the QR code", "Visit our website on another device")))
    }
}
