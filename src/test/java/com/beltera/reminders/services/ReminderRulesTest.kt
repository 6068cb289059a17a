/*
 * Checks two reminder rules. RemindersDiffCalculator tells listeners which user-defined reminders
 * were switched off. EventRemindersActionVisibilityService decides whether the reminder item
 * shows. reminder() builds reminders that differ only in id, state, origin, lock and tile type,
 * and keyed() turns an id map into the id-and-origin keys that calculateDiff is given here.
 */
package com.beltera.reminders.services

import com.beltera.fake
import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderConverter
import com.beltera.favourites.api.model.ReminderOrigin
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.FavouritesAvailabilityApi.FavouritesUnavailabilityReason.OPEN_BROWSE
import com.beltera.featureavailability.api.model.Availability
import com.beltera.tile.api.model.TileType
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ReminderRulesTest {

    /**
     * Every reminder starts at this fixed time and ends two hours later.
     */
    private val start = LocalDateTime.of(2024, 3, 5, 20, 0)

    private fun reminder(id: String, on: Boolean, origin: ReminderOrigin = ReminderOrigin.USER_DEFINED, locked: Boolean = false, type: TileType? = TileType.UPCOMING) =
        Reminder(id, origin, "title", "competition", "image", start, start.plusHours(2), type, on, locked)

    /**
     * Each entry becomes ((id, origin) to reminder), so one id with two origins would give two
     * separate entries.
     */
    private fun Map<String, Reminder>.keyed() = entries.associate { (it.key to it.value.origin) to it.value }

    @Test
    fun `listeners hear of user-defined reminders switched off, unless locked`() {
        val heard = mutableListOf<List<String>>()
        // The listener stores the event ids of each batch it gets, so heard holds one list per
        // call.
        val calculator = RemindersDiffCalculator(setOf(fake<RemindersUpdateListener>("onUserDefinedRemindersRemoved" to { args ->
            heard += (args[0] as List<*>).map { (it as Reminder).eventId }
        })))
        val current = mapOf("a" to reminder("a", true), "b" to reminder("b", true), "c" to reminder("c", false)).keyed()

        // Against the current map, "a" was switched off, "b" was switched off but is locked, "c"
        // was already off, and "d" is new and favourited, not user-defined; only "a" should be
        // reported.
        calculator.calculateDiff(current, mapOf(
            "a" to reminder("a", false), "b" to reminder("b", false, locked = true), "c" to reminder("c", false),
            "d" to reminder("d", false, ReminderOrigin.FAVOURITED),
        ).keyed())
        // Comparing the map with itself changes nothing. Because heard ends with a single batch,
        // the listener is not called with an empty list.
        calculator.calculateDiff(current, current)

        assertEquals(listOf(listOf("a")), heard)
    }

    @Test
    fun `the reminder item shows for upcoming events while favourites are available or off for open browse only`() {
        // Each call builds a new service with both availabilities stubbed and a real
        // ReminderConverter; the default reminder is off and for an upcoming event.
        fun visible(favourites: Availability, keyMomentsPush: Availability, reminder: Reminder = reminder("a", false)) =
            EventRemindersActionVisibilityService(ReminderConverter(), fake<FeatureAvailabilityApi>(
                "getFavouritesV3Availability" to { favourites },
                "getKeyMomentsPushAvailability" to { keyMomentsPush },
            )).shouldShowReminderItem(reminder)
        // Unavailable with no reason given.
        val off = Availability.NotAvailable()

        assertEquals(true, visible(Availability.Available, off))
        // Favourites that are unavailable only for the open-browse reason still show the item,
        // while favourites unavailable with no reason hide it.
        assertEquals(true, visible(Availability.NotAvailable(OPEN_BROWSE), off))
        assertEquals(false, visible(off, off))
        // Available key-moments push hides the item even when favourites are available.
        assertEquals(false, visible(Availability.Available, Availability.Available))
        // A live event hides the item, while a delayed event shows it just as an upcoming one
        // does.
        assertEquals(false, visible(Availability.Available, off, reminder("a", false, type = TileType.LIVE)))
        assertEquals(true, visible(Availability.Available, off, reminder("a", false, type = TileType.DELAYED)))
    }
}
