/*
 * Checks the e-mail and password form reached from landing: the path to home, the app's own check
 * of empty fields, and the backend's refusal of a wrong password. Each test opens the form with
 * landing's Sign in and submits it with the form's button of the same label.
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

/** Sign-in with e-mail and password (`new_manual_sign_in`) from landing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobTest {

    /**
     * A new app and backend for each test, ended by stop().
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `e-mail and password sign-in from the landing screen reaches home`() {
        val screen = tv.open(tv.start())
        tv.click(screen, "Sign in")
        // The whole list in order, so an added, missing or moved label fails the test.
        assertEquals(listOf("Sign in", "Email address", "Password", "Forgotten your password? Reset it on the website.", "Sign in", "Terms of use", "Privacy policy"), tv.texts(screen))

        tv.type(screen, 0, "viewer@example.com")
        tv.type(screen, 1, "secret123")
        tv.click(screen, "Sign in")
        // Home comes after the sign-in, the profile and the menu's own calls (schedule flag, the guide's rail).
        repeat(4) { if (!tv.texts(screen).contains("Live now")) tv.idle(80) }

        // Home's label and its event tile show after the sign-in.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Live now", "Rovers v United")))
    }

    @Test
    fun `an empty form is refused with the app's own message under each field`() {
        val screen = tv.open(tv.start())
        tv.click(screen, "Sign in")
        // Submits the untouched form: it stays open and each field shows the app's own error.
        tv.click(screen, "Sign in")

        // Exactly two errors, one under each field.
        assertEquals(2, tv.texts(screen).count { it == "This field can't be empty" })
        assertTrue(tv.texts(screen).contains("Email address"))
    }

    @Test
    fun `a wrong password is refused with the service's message under the password field`() {
        val screen = tv.open(tv.start())
        tv.click(screen, "Sign in")
        tv.type(screen, 0, "viewer@example.com")
        tv.type(screen, 1, "wrong-password")
        tv.click(screen, "Sign in")
        // One round of idle lets the refused call's reply reach the form.
        tv.idle(80)

        assertTrue(tv.texts(screen).toString(), tv.texts(screen).contains("The email or password is incorrect"))
        // The form stays open after the refusal.
        assertTrue(tv.texts(screen).contains("Email address"))
    }
}
