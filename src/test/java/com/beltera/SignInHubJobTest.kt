/*
 * Drives the sign-in hub end to end through tv: each test opens landing, uses the hub with clicks,
 * typing or remote keys, then changes the backend's state (pairing QR codes or PINs, expiring
 * codes) and idles until the expected texts show. The checks read both the screen's texts and
 * tv.backend.requests, the log of calls the app made, so a test can prove that a path was taken or
 * skipped. Flags and partners are set on the backend before tv.start() in every test that needs
 * them. signInWithForm shares the form steps of the two account tests.
 */
package com.beltera

import android.view.KeyEvent
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The sign-in hub (`signin_screen`) that landing's "Sign in" opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInHubJobTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own app and backend.
     */
    private val tv = TvAppOnStandIn()

    /**
     * Runs after every test, passed or failed, so one test's app and backend never carry into the
     * next.
     */
    @After
    fun stop() = tv.stop()

    @Test
    fun `a QR code used on a phone signs the TV in and reaches home`() {
        // With this flag on, the hub offers sign-in with a phone, and the test checks that a QR
        // code was requested.
        tv.backend.setFeatureFlag("f_ar_tv_qr_sign_in", true)
        val screen = tv.open(tv.start())
        tv.click(screen, "Sign in")
        tv.idleUntil(screen, "Sign in with your phone")
        // The texts are passed as the message, so a failure shows what the screen held.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Sign in with your phone", "Scan the QR code and sign in on your phone", "Email address", "Terms of use", "Privacy policy")))
        assertTrue(tv.backend.requests.toString(), "POST /signinqrcode/v1" in tv.backend.requests)

        // Marks the issued codes as signed in on a phone for this account, so the app's next check
        // of the code finds it used.
        tv.backend.pairQrCodes("viewer@example.com")
        // Polls at most six rounds of idle(80) and stops idling once home shows; if it never
        // shows, the check below fails.
        repeat(6) { if (!tv.texts(screen).contains("Live now")) tv.idle(80) }

        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Live now", "Rovers v United")))
        // No form sign-in call is logged, so the TV was signed in through the QR path alone.
        assertFalse(tv.backend.requests.any { it.startsWith("POST /signin/") })
    }

    @Test
    fun `a QR code the service no longer knows shows the app's QR error, whose button leads to a new code`() {
        tv.backend.setFeatureFlag("f_ar_tv_qr_sign_in", true)
        val screen = tv.open(tv.start())
        tv.click(screen, "Sign in")
        tv.idleUntil(screen, "Sign in with your phone")

        // The backend forgets the codes it issued, so the app's next check of the code fails.
        tv.backend.expireQrCodes()
        tv.idleUntil(screen, "QR sign-in failed")
        // assertEquals on the whole list checks the texts, their order and that nothing else
        // shows.
        assertEquals(listOf("QR sign-in failed", "The QR code could not sign you in. Get a new one and try again.", "50-000-404", "Get a new QR code"), tv.texts(screen))
        // The error's button leads back to the hub, whose Refresh asks for a new code, and after
        // it the form shows again.
        tv.click(screen, "Get a new QR code")
        tv.click(screen, "Refresh")
        tv.idleUntil(screen, "Email address")

        // Two code requests: one when the hub opened and one made by Refresh.
        assertEquals(2, tv.backend.requests.count { it == "POST /signinqrcode/v1" })
        // Refresh is gone once the new code is shown.
        assertFalse(tv.texts(screen).contains("Refresh"))
    }

    @Test
    fun `an account that must reset its password is sent to the reset screen, not signed in`() {
        // Signing in with this account through the form leads to the reset screen instead of home.
        val screen = signInWithForm("lapsed@example.com")
        tv.idleUntil(screen, "Set a new password")

        assertEquals(listOf("Set a new password", "For your security, set a new password before you sign in. We sent a link to:", "E-mail address", "lapsed@example.com", "Back to sign in", "Resend the link"), tv.texts(screen))
        // No sign-in call is logged, so the account was never signed in.
        assertFalse(tv.backend.requests.any { it.startsWith("POST /signin/") })
    }

    @Test
    fun `a paused account is welcomed back`() {
        // The paused account lands on the welcome-back screen rather than home.
        val screen = signInWithForm("paused@example.com")
        tv.idleUntil(screen, "Your subscription is paused.")

        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Welcome back, Paula!", "Your subscription is paused.", "It starts again on the date you chose.", "Not you? Sign out and sign in again.", "Sign out")))
        // The QR sign-in flag is off in the stand-in's datafile: the sign-in screen asked for no QR code.
        assertFalse(tv.backend.requests.any { it.startsWith("POST /signinqrcode") })
    }

    @Test
    fun `where Docomo partners, sign-in offers its PIN pairing, which signs in once the PIN is entered`() {
        // Added before start, so the hub offers a choice of accounts instead of the phone sign-in.
        tv.backend.addDocomoPartner()
        val screen = tv.open(tv.start())
        tv.click(screen, "Sign in")
        tv.idleUntil(screen, "Sign in with your account")
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("How do you want to sign in?", "Choose your account", "Forgot password?", "Reset it on the website.")))
        // Docomo's button shows the partner's logo, described by its string resource.
        tv.focus(screen, "dual_sign_in_with_docomo_button")
        // On a TV, DPAD_CENTER on the focused button acts as a click.
        tv.press(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        tv.idleUntil(screen, "and enter this PIN:")
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("SIGN IN WITH DOCOMO", "Go to", "example.com/pair", "and enter this PIN:", "or go back", "Back")))
        // The PIN's digits vary, so only its form is checked: "PIN " and six digits.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).any { it.matches(Regex("PIN \\d{6}")) })

        // Pairs the shown PIN with this account, so the app's request for the pairing token
        // succeeds.
        tv.backend.pairDocomoPins("viewer@example.com")
        // The app asks for the pairing token 20 seconds after the PIN shows.
        repeat(40) { if (!tv.texts(screen).contains("Live now")) tv.idle(80) }

        // Home and its event tile show once the pairing has signed the TV in.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Live now", "Rovers v United")))
    }

    /**
     * Opens landing, follows its Sign in to the form, types into the first field (index 0, the
     * e-mail) and the second (index 1, the password), then presses the form's own button with the
     * same label. It returns the screen so the caller can wait for the outcome.
     */
    private fun signInWithForm(email: String) = tv.open(tv.start()).also { screen ->
        tv.click(screen, "Sign in")
        tv.type(screen, 0, email)
        tv.type(screen, 1, "secret123")
        tv.click(screen, "Sign in")
    }
}
