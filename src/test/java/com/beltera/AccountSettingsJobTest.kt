/*
 * Drives the app through Settings as a user signed in from stored login data, checking each
 * entry's screen in turn and ending with account deletion. One TvAppOnStandIn serves the test and
 * is stopped after it. Its backend records each request as a string, which the final asserts
 * search. Each sub-screen is left with Back before the next entry is clicked. Deletion is judged
 * three ways: the requests sent, the login_data preference being gone, and the activity started
 * afterwards.
 */
package com.beltera

import android.content.Intent
import android.preference.PreferenceManager
import android.view.KeyEvent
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
 * Settings' account entries, for the stand-in's account whose feature flags turn on account deletion, the country
 * indicator and PIN protection (an expired account, in open browse).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSettingsJobTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own app and
     * backend.
     */
    private val tv = TvAppOnStandIn()

    /**
     * Runs after the test even when an assertion throws, so the app is always stopped.
     */
    @After
    fun stop() = tv.stop()

    @Test
    fun `settings list the account entries and account deletion deletes, signs out and starts again`() {
        val screen = tv.open(tv.start(loginData = tv.storedLogin("settings@example.com")))
        tv.focus(screen, "side_menu_container")
        tv.click(screen, "Settings")
        tv.idle(80)
        // The whole list is compared in order, so an entry that is added, missing or moved fails
        // here.
        assertEquals(listOf("Settings", "Location", "PIN protection", "App report", "Account settings", "Sign out"), tv.texts(screen))

        tv.click(screen, "Location")
        assertEquals(listOf("Location", "United Kingdom"), tv.texts(screen))
        // Back returns to the settings list, where the next entry is clicked.
        tv.press(screen, KeyEvent.KEYCODE_BACK)

        tv.click(screen, "PIN protection")
        tv.idleUntil(screen, "PIN protection is off")
        assertEquals(listOf("PIN protection", "PIN protection is off", "A PIN keeps age-rated events locked until it is entered.", "example.com/pin", "Scan the code with your phone"), tv.texts(screen))
        tv.press(screen, KeyEvent.KEYCODE_BACK)

        tv.click(screen, "Account settings")
        assertEquals(listOf("Account settings", "Delete account", "Back"), tv.texts(screen))
        tv.click(screen, "Delete account")
        tv.idle(80)
        // The confirmation is read from all windows, not the screen, and is clicked with
        // windowClick; the failure message prints every window text.
        assertTrue(tv.windowTexts().toString(), tv.windowTexts().containsAll(listOf("Delete your account?", "Your account and its data will be deleted.", "Back", "Delete my account")))
        tv.windowClick("Delete my account")
        tv.idle(80)

        // containsAll checks only that both calls were made, not their order.
        assertTrue(tv.backend.requests.toString(), tv.backend.requests.containsAll(listOf("DELETE /myaccountwebbff/v2/users/me", "POST /signout/v1")))
        // getString gives the null default only when the key is absent, so the stored login was
        // removed, not just emptied.
        assertNull(PreferenceManager.getDefaultSharedPreferences(tv.app).getString("login_data", null))
        // The activity started after sign-out must be MainActivity, not one of the old settings
        // screens.
        val splash = tv.startedActivity()
        assertEquals(MainActivity::class.java.name, splash.component?.className)
        // The deleted account's screens go with the old task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.flags)
    }
}
