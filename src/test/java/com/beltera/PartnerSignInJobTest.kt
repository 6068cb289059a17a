package com.beltera

import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The partner sign-in screen (new auth, `f_3pp_exit` on for new and existing users) where the stand-in names
 * Docomo as partner: landing's "Sign in" opens it with Docomo selected first, whose PIN pairing it loads (the
 * selector reports that first selection before the screen's view model listens); the PIN entered on the partner's
 * site signs the TV in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PartnerSignInJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `with the 3PP exit on, partner sign-in opens on Docomo's PIN, which signs in once entered`() {
        tv.backend.setFeatureFlag("f_3pp_exit", true, mapOf("audience_group" to "new_and_existing_users"))
        // Adds the partner that the sign-in screen lists and selects first.
        tv.backend.addDocomoPartner()
        val screen = tv.open(tv.start())
        tv.click(screen, "Sign in")
        // The PIN prompt shows only once the first selected partner's pairing has loaded.
        tv.idleUntil(screen, "Enter this PIN on the docomo website:")
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Sign in", "docomo", "This service", "Enter this PIN on the docomo website:")))
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Go to", "example.com/pair", "and enter this PIN:")))
        // The test does not fix the PIN's digits, so it checks only the shape: PIN followed by six
        // digits.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).any { it.matches(Regex("PIN \\d{6}")) })

        // Pairs the issued PINs with the viewer's account, as if the viewer had entered the PIN on
        // the partner's site.
        tv.backend.pairDocomoPins("viewer@example.com")
        // The app asks for the pairing token 20 seconds after the PIN shows.
        repeat(16) { if (!tv.texts(screen).contains("Live now")) tv.idle(80) }
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Live now", "Rovers v United")))
    }
}
