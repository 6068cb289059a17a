package com.beltera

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
 * The error screen as a user meets it when the startup call fails: the splash opens it with the error's code (the
 * strings are the translation keys, as no translations could be loaded), and its button closes it, or restarts the
 * app from the splash when the error asks for that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ErrorJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a failed startup shows its error code and the button closes the error screen`() {
        val screen = tv.open(tv.start("${tv.backend.baseUrl}/no-such-startup"))
        assertEquals(listOf("Something went wrong", "The app ran into a problem. Please try again later.", "55-000-404", "OK"), tv.texts(screen))

        tv.click(screen, "OK")

        assertTrue(screen.isFinishing)
        assertNull(shadowOf(tv.app).nextStartedActivity)
    }

    @Test
    fun `an error that must restart the app opens the splash from its button`() {
        val next = tv.start("${tv.backend.baseUrl}/no-such-startup").putExtra("extra.force.open.splash", true)
        val screen = tv.open(next)

        tv.click(screen, "OK")

        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, tv.startedActivity().component?.className)
    }
}
