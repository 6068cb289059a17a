/*
 * Checks safe mode: with the country's status RED, starting the app against a startup URL that
 * does not exist leads to the safe-mode activity. The test builds that activity from the returned
 * intent, finds its one WebView and checks the page it loaded and that nothing else started. After
 * the status turns GREEN, pausing and resuming the activity makes it start the main activity.
 */
package com.beltera

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.safemode.TVSafeModeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Safe mode: the startup call fails while the country's safe-mode status is RED. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SafeModeJobTest {

    /**
     * A new harness for each test instance, stopped after each test.
     */
    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a red safe-mode status opens the safe-mode page until it turns green`() {
        tv.backend.setSafeModeStatus("gb", "RED")
        // A startup path that the backend does not serve makes the startup call fail.
        val next = tv.start("${tv.backend.baseUrl}/no-such-startup")
        assertEquals(TVSafeModeActivity::class.java.name, next.component?.className)

        // setup() runs the activity through create, start and resume with the intent that start
        // returned.
        val safeMode = Robolectric.buildActivity(TVSafeModeActivity::class.java, next).setup()
        tv.idle()
        // single() requires exactly one WebView in the window's whole view tree.
        val page = views(safeMode.get().window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith("https://safe.streaming.example/"))
        // While the status is RED, the safe-mode activity starts nothing.
        assertNull(shadowOf(tv.app).nextStartedActivity)

        tv.backend.setSafeModeStatus("gb", "GREEN")
        // Pause then resume makes the activity check the status again.
        safeMode.pause().resume()
        tv.idle()

        assertEquals(MainActivity::class.java.name, tv.startedActivity().component?.className)
    }

    /**
     * Walks the tree depth-first, each view before its children; a view that is not a group yields
     * only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())
}
