/*
 * Tests TvScheduleContentStateManager, which keeps the days given to saveContent. On each
 * getContent it builds the selected sport filter's content from them, limited to a window of days
 * around a fixed today, or the empty state when that sport has no events.
 */
package com.beltera.tvapp.data.schedule.manager

import androidx.compose.ui.unit.dp
import com.beltera.datetime.api.DateTimeApi
import com.beltera.schedule.api.model.ScheduleDateUiState
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.schedule.implementation.featurevariables.ScheduleV2FeatureVariablesApi
import com.beltera.schedule.implementation.schedulev2.data.ui.BadgeTranslations
import com.beltera.schedule.implementation.schedulev2.data.ui.EmptySportUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState.ScheduleDay
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleTileUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState.Content.ContentState
import com.beltera.schedule.implementation.schedulev2.data.ui.StartTimeData
import com.beltera.tile.api.model.Competition
import com.beltera.tile.api.model.Sport
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileAddonData
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.ResourceStrings
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

class TvScheduleContentStateManagerTest {

    private val today = LocalDate.of(2026, 12, 14)

    /**
     * Fixed at noon UTC on today so the window of days never depends on the real clock; the timers
     * all return zero.
     */
    private val clock = object : DateTimeApi {
        override fun getCurrentDateTime() = today.atTime(12, 0).atOffset(ZoneOffset.UTC)
        override fun getCurrentLocalDate() = today
        override fun getCurrentLocalDateTime() = today.atTime(12, 0)
        override fun milliTime() = 0L
        override fun elapsedRealtime() = 0L
        override fun nanoTime() = 0L
    }

    /**
     * Returns each key's tag, except for the no-events button, which returns a template so the
     * test can see the manager put a name into %{eventName}.
     */
    private val strings = object : TranslatedStringsResourceApi {
        override fun getStringOrDefault(key: TranslatedStringKey, default: TranslatedStringKey) = key.tag
        override fun getString(keyString: String, isPartner: Boolean) = keyString
        override fun getString(key: TranslatedStringKey, isPartner: Boolean, vararg args: Pair<String, Any>) =
            if (key.tag.startsWith("new_schedule_no_event_button")) "Explore %{eventName}" else key.tag
        override fun hasResourceStrings() = true
        override fun hasResourceStringKey(key: TranslatedStringKey) = true
        override fun setResourceStrings(resourceStrings: ResourceStrings) = Unit
    }

    /**
     * Neither limit is set, so the manager's own default window applies: four days from today in
     * the all-sports case.
     */
    private val days = object : ScheduleV2FeatureVariablesApi {
        override fun getDaysAfter(): Int? = null
        override fun getDaysBefore(): Int? = null
    }

    private val manager = TvScheduleContentStateManager(clock, strings, days)

    /**
     * The first filter is all sports; the others' ids equal the sport ids that day() gives its
     * tiles.
     */
    private val filters = listOf(filter("allsport", "All sports"), filter("football", "Football"), filter("tennis", "Tennis"))

    @Test
    fun `all sports shows four days from today and a sport filter keeps only that sport's events and days`() {
        // Days run from yesterday to four days ahead, and the last two hold no events.
        manager.saveContent(listOf(day(-1, "football"), day(0, "football", "boxing"), day(1, "boxing"), day(2, "football"), day(3), day(4)))

        val all = manager.getContent(filters.selecting(0), emptyList()) as ContentState.Content
        val football = manager.getContent(filters.selecting(1), emptyList()) as ContentState.Content

        // Subtracting 14 turns each day of the month into its offset from today: yesterday and day
        // 4 fall outside, while the empty day 3 stays.
        assertEquals(listOf(0, 1, 2, 3), all.scheduleDayList.map { (it as ScheduleDay).date.date.dayOfMonth - 14 })
        // Football keeps only the days with a football event, today and day 2, and drops today's
        // boxing tile.
        assertEquals(listOf(today to listOf("football"), today.plusDays(2) to listOf("football")),
            football.scheduleDayList.map { day -> (day as ScheduleDay).date.date to day.scheduleTiles.map { it.tile.sport.id } })
    }

    @Test
    fun `a sport with no events shows the no-events state named after it`() {
        manager.saveContent(listOf(day(0, "football")))
        // No-events data exist for football and tennis, and only tennis has an image.
        val empty = listOf(EmptySportUiState("", filters[1].tile), EmptySportUiState("tennis.webp", filters[2].tile))

        // Tennis has no saved events, so the result is Empty rather than Content.
        val state = manager.getContent(filters.selecting(2), empty) as ContentState.Empty

        // The template's %{eventName} is replaced by the selected filter's title.
        assertEquals("Explore Tennis", state.emptyStateData.buttonLabel)
        assertEquals("tennis.webp", state.emptyStateData.emptySport.sportImgUrl)
    }

    private fun filter(id: String, title: String) = FilterUiState(Tile.empty().copy(id = id, title = title), "")

    /**
     * Marks only the filter at index as selected.
     */
    private fun List<FilterUiState>.selecting(index: Int) = mapIndexed { i, it -> it.copy(isSelected = i == index) }

    /**
     * Each sport becomes one tile whose sport id and title are that sport and whose competition is
     * cup- plus it; the other fields are blank or false.
     */
    private fun day(offset: Long, vararg sports: String) = ScheduleDay(
        ScheduleDateUiState(today.plusDays(offset), "", "", ""),
        sports.map { sport ->
            ScheduleTileUiState(
                ScheduleTile(Tile.empty().copy(sport = Sport(sport, sport), competition = Competition("cup-$sport", sport)), false, false, false, false, null, false),
                false, "", false, false, TileAddonData.default, BadgeTranslations("", "", "", "", ""), StartTimeData(false, ""), 0.dp
            )
        }
    )
}
