/*
 * Starts the app at a startup path the backend does not serve, with the extra that forces the
 * splash. Clicking the error screen's OK must then finish that screen and start MainActivity.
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

/** The error screen's button restarts the app from the splash when the error asks for that (StartJobTest: it closes it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ErrorJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `an error that must restart the app opens the splash from its button`() {
        // The unknown path makes startup fail. The extra.force.open.splash extra is what turns the
        // button into a restart rather than a close.
        val next = tv.start("${tv.backend.baseUrl}/no-such-startup").putExtra("extra.force.open.splash", true)
        val screen = tv.open(next)

        tv.click(screen, "OK")

        // isFinishing is true only after finish() was called on the error screen.
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, tv.startedActivity().component?.className)
    }
}
