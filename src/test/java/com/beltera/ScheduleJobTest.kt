/*
 * Opens the schedule and the live-TV guide from the side menu and checks the events and programmes
 * they list. openFromMenu starts the app with the stored login, marks the ads consent as shown,
 * opens home and closes the welcome dialog if it comes. It then presses left to reach the side
 * menu and clicks the item. The checks read the screen's texts and the request log for the guide
 * endpoint each schedule version uses.
 */
package com.beltera

import android.app.Activity
import android.view.KeyEvent
import android.preference.PreferenceManager
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The schedule and the live-TV guide, opened from the side menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    // Today's and tomorrow's events, whatever the hour: the match three hours on and the fight a day on.
    @Test
    fun `the schedule from the side menu shows the calendar and the events of each day`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = openFromMenu("Schedule")
        val texts = tv.viewTexts(screen)

        assertTrue(texts.toString(), texts.containsAll(listOf("Schedule", "Today", "City v Athletic", "Heavyweight title fight")))
        // The live time must be two-digit hours and minutes, e.g. Live at 09:30.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("Live at \\d\\d:\\d\\d")) })
        // A week-old event is on its own day, not on the pages around today.
        assertFalse(texts.contains("Harbour v County"))
        // The first schedule reads its events from the /epg/v1 guide.
        assertTrue(tv.backend.requests.toString(), "GET /epg/v1" in tv.backend.requests)
    }

    @Test
    fun `the live-TV guide from the side menu shows each channel's programmes`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = openFromMenu("Live tv")
        val texts = tv.texts(screen)

        assertTrue(texts.toString(), texts.containsAll(listOf("All channels", "Channels", "Now", "Next", "Later", "Sport 1")))
        // Which programme a channel shows depends on the hour, so any one of its titles is enough.
        assertTrue(texts.any { it in listOf("Matchday Live", "Goals of the Week", "Cup Classics") })
        assertTrue(texts.any { it in listOf("Fight Night", "Ringside") })
        // Back leaves the guide, whose preview player's endless animation would otherwise hold a frame the next test's Compose waits for.
        tv.press(screen, KeyEvent.KEYCODE_BACK)
    }

    @Test
    fun `schedule V2, when its flag is on, shows each day's events and narrows them by sport`() {
        // No days back: the tennis final of two days ago is left out, so Tennis has no events in the range.
        tv.backend.setFeatureFlag("f_ar_catalog_schedule_revamp", true, mapOf("daysBefore" to 0))
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = openFromMenu("Schedule")
        val texts = tv.texts(screen)

        assertTrue(texts.toString(), texts.containsAll(listOf("Schedule", "All sports", "Football", "Boxing", "Tennis", "Today", "City v Athletic", "Earlier events")))
        // The revamped schedule reads a range guide instead of the first one.
        assertTrue(tv.backend.requests.toString(), "GET /rangeepg/v1" in tv.backend.requests)

        tv.click(screen, "Boxing")
        // Picking Boxing keeps the fight and drops the football match.
        assertTrue(tv.texts(screen).toString(), "Heavyweight title fight" in tv.texts(screen) && "City v Athletic" !in tv.texts(screen))

        tv.click(screen, "Tennis")
        // Tennis has no events in the range, so the empty state with its explore link shows.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("No events scheduled", "EXPLORE TENNIS")))
    }

    private fun openFromMenu(item: String): Activity {
        val next = tv.start(loginData = tv.storedLogin())
        // An earlier run showed the ads consent dialog; the welcome message, when it comes over home, is closed first.
        PreferenceManager.getDefaultSharedPreferences(tv.app).edit().putBoolean("ads_consent_dialog_shown", true).commit()
        val screen = tv.open(next)
        tv.idleUntil(screen, "Live now")
        // Up to eight rounds of 40 idles, stopping once the welcome dialog's OK is in a window.
        repeat(8) { if ("OK" !in tv.windowTexts()) tv.idle(40) }
        // The dialog is closed only when it came; otherwise home already has the keys.
        if ("OK" in tv.windowTexts()) tv.windowClick("OK")
        // Left from home moves the focus to the side menu.
        tv.press(screen, KeyEvent.KEYCODE_DPAD_LEFT)
        tv.click(screen, item)
        // 80 idles for the chosen screen to load its data.
        tv.idle(80)
        return screen
    }
}
