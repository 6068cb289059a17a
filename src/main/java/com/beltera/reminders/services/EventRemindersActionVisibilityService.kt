/*
 * Decides whether to show a reminder action. The tile overload converts the tile to a reminder and
 * delegates; the reminder check needs an upcoming reminder with a start date plus favourites and
 * key-moments availability, read fresh on each call.
 */
package com.beltera.reminders.services

import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderConverter
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.FavouritesAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.reminders.api.EventRemindersActionVisibilityApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType

import javax.inject.Inject

class EventRemindersActionVisibilityService @Inject constructor(
    val reminderConverter: ReminderConverter,
    val featureAvailabilityApi: FeatureAvailabilityApi
) : EventRemindersActionVisibilityApi {

    override fun shouldShowReminderItem(tile: Tile): Boolean = shouldShowReminderItem(reminderConverter.convertTileToReminder(tile))

    fun shouldShowReminderItem(reminder: Reminder): Boolean {
        val favouriteAvailability = featureAvailabilityApi.favouritesV3Availability
        val isKeyMomentsAvailable = featureAvailabilityApi.keyMomentsPushAvailability is Availability.NotAvailable

        // True only if favourites V3 is NotAvailable for OPEN_BROWSE; Available or other states
        // fall back to false.
        val isFavouritesUnavailableDueBrowse = (favouriteAvailability as? Availability.NotAvailable)
            ?.dueTo(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.OPEN_BROWSE)
            ?: false

        return if (shouldBeVisible(reminder) && (favouriteAvailability == Availability.Available || isFavouritesUnavailableDueBrowse) && isKeyMomentsAvailable) {
            true
        } else {
            false
        }
    }

    /**
     * A null start date or null event type yields false, since null == true is false.
     */
    fun shouldBeVisible(reminder: Reminder) = reminder.startDate != null && reminder.eventType?.let(::isUpcoming) == true

    /**
     * DELAYED counts as upcoming alongside both upcoming types; other tile types do not.
     */
    fun isUpcoming(tileType: TileType) = listOf(
        TileType.DELAYED,
        TileType.UPCOMING,
        TileType.UPCOMING_ESTIMATED
    ).contains(tileType)
}
