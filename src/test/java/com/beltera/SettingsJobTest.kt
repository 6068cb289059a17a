/*
 * Opens settings from the side menu, then the app report page from there, and compares the full
 * list of screen texts each time. tv.focus puts the focus on the side menu container, found by its
 * id name, before the Settings entry is clicked.
 */
package com.beltera

import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Settings, opened from the side menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `settings from the side menu list the entries and open the app report`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        tv.focus(screen, "side_menu_container")
        tv.click(screen, "Settings")
        tv.idle(80)
        // assertEquals on the whole list also fixes the order and rules out any other entry.
        assertEquals(listOf("Settings", "App report", "Sign out"), tv.texts(screen))

        tv.click(screen, "App report")
        // The report page shows its prompt, its address as text and the scan hint, in that order
        // and nothing else.
        assertEquals(
            listOf("App report", "Scan the code to send a report about the app", "https://example.com/app-report", "Scan the code with your phone"),
            tv.texts(screen)
        )
    }
}
