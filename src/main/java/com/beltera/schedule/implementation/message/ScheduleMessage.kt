/*
 * Closed set of schedule messages built on Message. Because the class is sealed, a when over them
 * can cover every case without an else branch.
 */
package com.beltera.schedule.implementation.message

import com.beltera.messages.Message
import com.beltera.tile.api.model.Tile

sealed class ScheduleMessage : Message() {

    object OpenFiltersView : ScheduleMessage()

    data class NoEventsForToday(val title: String, val content: String) : ScheduleMessage()

    data class OpenMoreMenu(val tile: Tile) : ScheduleMessage()
}
