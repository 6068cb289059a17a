/*
 * Checks where startup sends a user by reading the intent the launcher starts next: landing for a
 * new user, home for a subscriber with a stored token, the payment step for a stored token with no
 * entitlement, and the error screen when the startup call fails. tv.start() returns that intent
 * without launching it. print() may open it to show the screen, but returns it unchanged, so the
 * checks are the same either way.
 */
package com.beltera

import android.content.Intent
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.presentation.error.ErrorActivity
import com.beltera.tvapp.signup.TVPaymentActivity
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
 * The start as a user meets it: DaznApplication with its Hilt graph, the launcher (MainActivity) and its splash
 * presenter, the stand-in backend over HTTP on loopback, reached through the app's own endpoint override
 * preference. Run alone with START_PRINT=1 it prints the route reached and the texts on that screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartJobTest {

    /**
     * A new app and backend for each test, ended by stop().
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a new user reaches the landing screen`() {
        val next = print(tv.start())

        assertEquals(MainNavigationActivity::class.java.name, next.component?.className)
        assertEquals("landing_screen", next.getStringExtra("NAVIGATION_ROUTE"))
    }

    @Test
    fun `a subscriber with a stored token reaches home`() {
        // The granted entitlement set decides between home and the payment step; the next test
        // grants none.
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val next = print(tv.start(loginData = tv.storedLogin()))

        assertEquals(MainNavigationActivity::class.java.name, next.component?.className)
        assertEquals("home_screen", next.getStringExtra("NAVIGATION_ROUTE"))
    }

    @Test
    fun `an account with a stored token that has not paid is sent to the payment step`() {
        // The same stored login with no entitlement granted, so startup routes to the payment
        // activity.
        val next = print(tv.start(loginData = tv.storedLogin()))

        assertEquals(TVPaymentActivity::class.java.name, next.component?.className)
    }

    @Test
    fun `a failing startup call opens the error screen`() {
        // Starts against a path the backend has no handler for, so the startup call fails.
        val next = print(tv.start("${tv.backend.baseUrl}/no-such-startup"))

        assertEquals(ErrorActivity::class.java.name, next.component?.className)
        val screen = tv.open(next)
        // The error screen's title, message, code and button, in order.
        assertEquals(listOf("Something went wrong", "The app ran into a problem. Please try again later.", "55-000-404", "OK"), tv.texts(screen))
        tv.click(screen, "OK")
        // OK finishes the error activity.
        assertTrue(screen.isFinishing)
        // Nothing else is started after OK.
        assertNull(shadowOf(tv.app).nextStartedActivity)
    }

    /** With START_PRINT set, opens the reached screen and prints its route and the texts it shows. */
    private fun print(next: Intent): Intent {
        // Printing is on whenever the variable is set; when it is unset the intent is returned
        // unopened.
        if (System.getenv("START_PRINT") != null) {
            val screen = tv.open(next)
            // A missing route extra prints as nothing after the class name.
            println("Route reached: ${next.component?.shortClassName} ${next.getStringExtra("NAVIGATION_ROUTE") ?: ""}")
            tv.texts(screen).forEach { println("  text: $it") }
        }
        return next
    }
}
