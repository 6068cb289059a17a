/*
 * Drives the TV app through TvAppOnStandIn as a signed-in viewer and checks home by the texts on
 * screen. Each test grants the same entitlement set, starts the app with a stored login, opens the
 * started screen and waits for the "Live now" rail before it acts. Key presses, clicks and idles
 * then move through the screen. JUnit builds a new instance for each test method, so each test
 * gets its own TvAppOnStandIn, and stop ends it afterwards.
 */
package com.beltera

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.faster.startup.application.FasterStartupApplication
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home as a signed-in user meets it, from the start: the stand-in's rails and tiles, the side menu and its sports
 * sub-menu, a tile opening its target.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobTest {

    private val tv = TvAppOnStandIn()

    /**
     * Runs after each test, pass or fail, so one test's app never carries into the next.
     */
    @After
    fun stop() = tv.stop()

    @Test
    fun `home shows the rails with tiles and leaves out a rail with no tiles and a tile of an unknown type`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        // start takes the stored login so the app opens signed in; open returns the screen that
        // every later call acts on.
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        // Waits until the first rail's title shows, so rails still loading are not read too early.
        tv.idleUntil(screen, "Live now")

        // Read once, in on-screen order, which the index-plus-one checks below rely on. Each
        // assertion's message is the whole list, so a failure prints every text the screen held.
        val texts = tv.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Live now", "Rovers v United", "Coming up", "City v Athletic")))
        // The rail with no tiles is expected to be left out, title and all.
        assertFalse(texts.toString(), texts.contains("Nothing on"))
        // A tile of a type the app does not know is expected to be dropped, not drawn blank.
        assertFalse(texts.toString(), texts.contains("Hologram replay"))
        // Under each tile its time: a live one's start, an upcoming one's day and hour, a past one's date.
        assertTrue(texts.toString(), texts[texts.indexOf("Rovers v United") + 1].startsWith("Started at "))
        // matches needs the whole text to fit, for example "Tomorrow at 09:15"; any of the four
        // day words passes.
        assertTrue(texts.toString(), texts[texts.indexOf("City v Athletic") + 1].matches(Regex("(Today|This evening|Tonight|Tomorrow) at \\d\\d:\\d\\d")))
        tv.downTo(screen, "Clay Open final")
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Catch up", "Harbour v County", "Clay Open final")))
        // Any text of digits, a slash and digits passes; the check does not tie it to one tile.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).any { it.matches(Regex("\\d+/\\d+")) })
    }

    @Test
    fun `the side menu opens a sport of the sports sub-menu and goes back home`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        tv.idleUntil(screen, "Live now")
        // Left moves the focus along the focused rail's tiles, then into the side menu, which opens.
        repeat(4) { if ("Home" !in tv.texts(screen)) tv.press(screen, KeyEvent.KEYCODE_DPAD_LEFT) }
        tv.click(screen, "Sports")
        tv.idle(40)
        // The sports page lists the sports and the live match, but not home's "Live now" title,
        // which shows that home was left.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Football", "Boxing", "Tennis", "Rovers v United")))
        assertFalse(tv.texts(screen).contains("Live now"))

        // Back is expected to bring the side menu's items back on screen, where "Home" is then
        // clicked.
        tv.press(screen, KeyEvent.KEYCODE_BACK)
        tv.click(screen, "Home")
        tv.idle(40)
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Live now", "Rovers v United")))
    }

    @Test
    fun `an upcoming tile opens its coming-up screen and a sport tile its category`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        tv.idleUntil(screen, "Live now")
        // An upcoming tile is expected to open a coming-up screen with its title, its competition
        // and a Back button, not home.
        tv.click(screen, "City v Athletic")
        tv.idle(40)
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("City v Athletic", "Premier Cup, round 12", "Back")))
        assertFalse(tv.texts(screen).contains("Live now"))

        tv.press(screen, KeyEvent.KEYCODE_BACK)
        // Boxing sits on a lower rail, so the focus has to move down to it before it can be
        // clicked.
        tv.downTo(screen, "Boxing")
        tv.click(screen, "Boxing")
        tv.idle(40)
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).contains("Heavyweight title fight"))
        assertFalse(tv.texts(screen).contains("Live now"))
    }

    @Test
    fun `a closed home screen stops listening to the faster-startup refresh`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        tv.idleUntil(screen, "Live now")
        // Each cast throws ClassCastException if the app or its service is of another type.
        val taskState = ((tv.app as FasterStartupApplication).fasterStartupRunService as FasterStartupAndroidServiceApi).loadingTaskState()
        // While the screen is open, something on it is expected to observe the loading task's
        // state.
        assertTrue(taskState.hasObservers())

        // What the screen's destruction does to its view models.
        (screen as ComponentActivity).viewModelStore.clear()
        assertFalse(taskState.hasObservers())
    }
}
