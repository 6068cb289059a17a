/*
 * Names boxing and one fighter in the f_catalogue_home_of_x flag, then opens the boxing tile from
 * home. The test checks the sport's pills, rails and banner. It then opens the Fighters pill and
 * the fighter's profile, which shows stats and that fighter's rail. Each step waits for a text
 * unique to the next page before asserting.
 */
package com.beltera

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
 * Home of Sport as a signed-in user meets it from home: a sport that the flag f_catalogue_home_of_x names opens
 * its Home of Sport, whose page selector pills come from Contentful's common group of that sport.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeOfSportJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a fighter of the flag opens the fighter profile with the Contentful banner and the fighter's rails`() {
        // Both parameters are JSON array strings: one sport id and one competitor id.
        tv.backend.setFeatureFlag("f_catalogue_home_of_x", true, mapOf("SportIds" to """["boxing"]""", "CompetitorIds" to """["fighter-kid-thunder"]"""))
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val screen = tv.open(tv.start(loginData = tv.storedLogin()))
        tv.idleUntil(screen, "Live now")
        tv.downTo(screen, "Boxing")
        tv.click(screen, "Boxing")
        // Waits for the banner's title, which shows only on the Home of Sport page.
        tv.idleUntil(screen, "Fight night at the Arena")
        // Home of Sport: the sport's pills and rails, and its Contentful hero banner.
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Boxing home", "Past fights", "Heavyweight title fight", "Fight night at the Arena",
            "Kid Thunder defends the heavyweight title.")))
        // Home's rail is gone, so the sport tile opened its own page rather than staying on home.
        assertFalse(tv.texts(screen).contains("Live now"))
        // Fighters is a pill of the page selector; it lists the fighter named in the flag.
        tv.click(screen, "Fighters")
        tv.idleUntil(screen, "Kid Thunder")
        tv.click(screen, "Kid Thunder")
        tv.idleUntil(screen, "Kid Thunder's fights")
        // The profile's stats come in label and value pairs, "Wins" then "27".
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).containsAll(listOf("Kid Thunder", "Heavyweight", "Wins", "27", "Kid Thunder's fights", "Heavyweight title fight")))
        // The fight's tile shows its day and hour (a day on).
        assertTrue(tv.texts(screen).toString(), tv.texts(screen).any { it.matches(Regex("(Today|Tomorrow) \\d\\d:\\d\\d")) })
    }
}
