/*
 * Formats an upcoming event time for a tile. It passes the time to the event formatter with the
 * UPCOMING tile type, together with the current time from DateTimeApi converted through
 * toDateTime. The showTime argument is forwarded as the formatter's isEmbargoed flag.
 */
package com.beltera.tile.implementation.eventdate

import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.formatter.implementation.EventFormatterApi
import com.beltera.tile.api.eventdate.GetUpcomingEventDateUseCase
import com.beltera.tile.api.model.TileType
import com.beltera.viewextensions.toDateTime
import java.time.LocalDateTime
import javax.inject.Inject

class UpcomingEventDateUseCase @Inject constructor(
    private val eventFormatterApi: EventFormatterApi,
    private val dateTimeApi: DateTimeApi
) : GetUpcomingEventDateUseCase {

    override fun invoke(time: LocalDateTime, showTime: Boolean): String =
        eventFormatterApi.formatDateTimeEvent(
            now = getCurrentLocalTime().toDateTime(),
            time = time,
            tileType = TileType.UPCOMING,
            isEmbargoed = showTime
        )

    private fun getCurrentLocalTime(): LocalDateTime = dateTimeApi.getCurrentDateTime().toLocalDateTime()
}
