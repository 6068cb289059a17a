package com.beltera.reminders.api

import com.beltera.tile.api.model.Tile

/**
 * Responsible for telling whether reminder action item should be shown in the UI
 */
interface EventRemindersActionVisibilityApi {

    /**
     * Decides per tile whether the reminder action is shown.
     */
    fun shouldShowReminderItem(tile: Tile): Boolean
}
