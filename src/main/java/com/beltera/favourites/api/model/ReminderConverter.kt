/*
 * Builds Reminder values from a deserialized ReminderPojo, a bare event id, a Tile or a
 * TileContent. Absent text becomes an empty string, and the id-only and tile paths use the current
 * time when no date is available.
 */
package com.beltera.favourites.api.model

import com.beltera.datetime.api.DateParser
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileContent
import java.time.LocalDateTime
import javax.inject.Inject

open class ReminderConverter @Inject constructor() {

    open fun convertReminderDetails(pojo: ReminderPojo, origin: ReminderOrigin, isOn: Boolean = false, isLocked: Boolean = false): Reminder {
        // Null POJO strings become empty strings, since Reminder's text fields are non-null.
        val imageId = pojo.imageId ?: ""
        val title = pojo.title ?: ""
        val competitionTitle = pojo.competitionTitle ?: ""

        // Both dates go through DateParser.parseReminderDate; eventType stays null because the
        // POJO carries no type.
        return Reminder(
            eventId = pojo.id,
            origin = origin,
            title = title,
            competitionTitle = competitionTitle,
            imageId = imageId,
            startDate = DateParser.parseReminderDate(pojo.startDate),
            endDate = DateParser.parseReminderDate(pojo.endDate),
            eventType = null,
            isOn = isOn,
            isLocked = isLocked
        )
    }

    /**
     * Placeholder keyed only by id, with empty text; the two separate now() calls mean endDate can
     * be slightly later than startDate.
     */
    open fun convertEventIdOnly(id: String, origin: ReminderOrigin, isOn: Boolean, isLocked: Boolean) = Reminder(
        eventId = id,
        origin = origin,
        title = "",
        competitionTitle = "",
        imageId = "",
        startDate = LocalDateTime.now(),
        endDate = LocalDateTime.now(),
        eventType = null,
        isOn = isOn,
        isLocked = isLocked
    )

    /**
     * Tile reminders are always USER_DEFINED, off and unlocked; both dates take the tile's
     * startDate, or now when it is null.
     */
    open fun convertTileToReminder(tile: Tile) = Reminder(
        eventId = tile.eventId,
        origin = ReminderOrigin.USER_DEFINED,
        title = tile.title,
        competitionTitle = tile.tournamentName,
        imageId = tile.tileImageId,
        startDate = tile.startDate ?: LocalDateTime.now(),
        endDate = tile.startDate ?: LocalDateTime.now(),
        eventType = tile.tileType,
        isOn = false,
        isLocked = false
    )

    /**
     * Same mapping as convertTileToReminder, read from the matching TileContent fields.
     */
    open fun convertTileContentToReminder(content: TileContent) = Reminder(
        eventId = content.eventId,
        origin = ReminderOrigin.USER_DEFINED,
        title = content.title,
        competitionTitle = content.competitionTitle,
        imageId = content.imageId,
        startDate = content.startDate ?: LocalDateTime.now(),
        endDate = content.startDate ?: LocalDateTime.now(),
        eventType = content.tileType,
        isOn = false,
        isLocked = false
    )
}
