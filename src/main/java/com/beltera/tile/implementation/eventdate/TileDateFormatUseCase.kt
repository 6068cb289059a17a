/*
 * Turns an event start time into a tile label. The segment resolver places the time relative to
 * today, the segment picks a translated string key, and the translated string is handed to the
 * date formatter together with the date.
 */
package com.beltera.tile.implementation.eventdate

import com.beltera.datetime.formatter.implementation.DateFormatterApi
import com.beltera.tile.api.eventdate.GetTileDateFormatUseCase
import com.beltera.tile.api.eventdate.TileEventTimelineSegment
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.PREVIOUS_YEAR
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.SAME_YEAR_PAST_DAY
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.TOMORROW_AND_FOUR_DAY_AHEAD
import com.beltera.tile.api.eventdate.TileEventTimelineSegmentResolverApi
import com.beltera.tile.implementation.TileTranslatedStringKeys.tile_label_redesign_catchup
import com.beltera.tile.implementation.TileTranslatedStringKeys.tile_label_redesign_date_year
import com.beltera.tile.implementation.TileTranslatedStringKeys.tile_label_redesign_day_time
import com.beltera.tile.implementation.TileTranslatedStringKeys.tile_label_redesign_today
import com.beltera.tile.implementation.TileTranslatedStringKeys.tile_label_redesign_tomorrow
import com.beltera.tile.implementation.TileTranslatedStringKeys.tile_label_redesign_upcoming
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import java.time.LocalDateTime
import javax.inject.Inject

class TileDateFormatUseCase @Inject constructor(
    private val translatedApi: TranslatedStringsResourceApi,
    dateFormatterFactory: DateFormatterApi.Factory,
    private val eventTimelineSegmentResolverApi: TileEventTimelineSegmentResolverApi,
) : GetTileDateFormatUseCase {

    /**
     * Built from the injected factory once per use case instance; the factory itself is not kept
     * after construction.
     */
    private val dateFormatterApi = dateFormatterFactory.create()

    override fun invoke(eventStartDate: LocalDateTime): String =
        dateFormatterApi.format(
            eventStartDate,
            translatedApi.getString(
                key = when (eventTimelineSegmentResolverApi.getSegment(eventStartDate)) {
                    PREVIOUS_YEAR -> tile_label_redesign_date_year
                    SAME_YEAR_PAST_DAY -> tile_label_redesign_catchup
                    TOMORROW_AND_FOUR_DAY_AHEAD -> tile_label_redesign_day_time
                    TileEventTimelineSegment.TODAY -> tile_label_redesign_today
                    TileEventTimelineSegment.TOMORROW -> tile_label_redesign_tomorrow
                    TileEventTimelineSegment.OTHER -> tile_label_redesign_upcoming
                }
            )
        )
}
