/*
 * Turns a raw favourite record, plus an optional list of reminders, into a Favourite model.
 * Missing image and event lists become empty values, and the type string is matched to a
 * FavouriteType. Reminder selection is handed to getOnlyFavouriteReminders, which keeps reminders
 * whose id appears in the favourite's events and converts each one through ReminderConverter with
 * the FAVOURITED origin.
 */
package com.beltera.favourites.services

import com.beltera.favourites.api.model.Favourite
import com.beltera.favourites.api.model.FavouritePojo
import com.beltera.favourites.api.model.FavouriteType
import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderConverter
import com.beltera.favourites.api.model.ReminderOrigin
import com.beltera.favourites.api.model.ReminderPojo
import javax.inject.Inject

class FavouriteConverter @Inject constructor(
    private val reminderConverter: ReminderConverter
) {
    /**
     * Called with just a response, the result has no reminders and is neither favourited nor
     * locked.
     */
    fun convertFavouriteData(
        response: FavouritePojo,
        reminders: List<ReminderPojo> = listOf(),
        isFavourited: Boolean = false,
        isLocked: Boolean = false
    ): Favourite =
        Favourite(
            id = response.id,
            type = getFavouriteTypeFromString(response.type),
            name = response.name,
            imageId = response.imageId.orEmpty(),
            eventIds = response.events.orEmpty(),
            isFavourited = isFavourited,
            isLocked = isLocked,
            push = response.push,
            reminders = getOnlyFavouriteReminders(response, reminders)
        )

    /**
     * A null event list matches nothing. For example, events [5, 7] and reminders with ids 5 and 9
     * keep only reminder 5.
     */
    fun getOnlyFavouriteReminders(favourite: FavouritePojo, reminders: List<ReminderPojo>): List<Reminder> {
        return reminders.asSequence()
            .filter { reminder -> favourite.events.orEmpty().contains(reminder.id) }
            .map { reminderPojo -> reminderConverter.convertReminderDetails(reminderPojo, ReminderOrigin.FAVOURITED)}
            .toList()
    }

    /**
     * A null or unmatched value gives UNKNOWN, and the first enum constant with an equal value
     * wins.
     */
    fun getFavouriteTypeFromString(value: String?): FavouriteType {
        return FavouriteType.values().find { favouriteType -> favouriteType.value == value } ?: FavouriteType.UNKNOWN
    }
}
