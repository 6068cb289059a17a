/*
 * Keeps the last saved schedule days and turns them into the state the TV schedule screen shows: a
 * window of up to four days, a loading state, or a no-events message. getContent first narrows the
 * saved days by the selected filters. It then either recenters the window on today or shifts it by
 * a number of days. Today's index and the accumulated day offset are kept between calls, so
 * canScrollBack and later shifts depend on the previous getContent.
 */
package com.beltera.tvapp.data.schedule.manager

import com.beltera.datetime.api.DateTimeApi
import com.beltera.schedule.implementation.featurevariables.ScheduleV2FeatureVariablesApi
import com.beltera.schedule.implementation.schedulev2.data.ui.EmptySportUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.NoEventsUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState.Content.ContentState
import com.beltera.schedule.implementation.schedulev2.manager.ContentStateManager
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.tv.ScheduleV2TranslatedStringKeys
import javax.inject.Inject

class TvScheduleContentStateManager @Inject constructor(
  private val dateTimeApi: DateTimeApi,
  private val translatedStringsResourceApi: TranslatedStringsResourceApi,
  private val scheduleV2FeatureVariablesApi: ScheduleV2FeatureVariablesApi
) : ContentStateManager {

  private val scheduleDayList = mutableListOf<ScheduleDayUiState.ScheduleDay>()
  /**
   * Index of today's day, or the next one, in the last filtered list; it is refreshed on every
   * getContent.
   */
  private var currentDayIndex: Int = 0
  /**
   * Days the window has moved away from currentDayIndex; it is reset to 0 whenever the window
   * recenters on today.
   */
  private var scrollPositionToMove: Int = 0
  /**
   * Chooses whether canScrollBack measures from currentDayIndex or from the configured days-before
   * count.
   */
  private var isContentReady: Boolean = false

  /**
   * The window shifts only when a move is asked for, this is not the first load, and the filtered
   * list has days; otherwise it recenters on today, which also clears the offset.
   */
  override fun getContent(filters: List<FilterUiState>, emptySportUiStateList: List<EmptySportUiState>, isInitialState: Boolean, numberDaysToAdd: Int): ContentState {
    // toList copies the days, so the subList views returned in the result stay valid after a later
    // saveContent clears scheduleDayList.
    val dayList = getFilteredDayList(filters).toList()
    with(dayList) {
      val state =
        if (numberDaysToAdd != 0 && !isInitialState && isNotEmpty()) {
          changeDisplayedContent(dayList, numberDaysToAdd)
        } else {
          showTodayContent(dayList, filters, emptySportUiStateList, isInitialState)
        }
      return state
    }
  }

  override fun saveContent(scheduleDays: List<ScheduleDayUiState.ScheduleDay>) {
    scheduleDayList.clear()
    scheduleDayList.addAll(scheduleDays)
  }

  /**
   * True when the window start, today's index plus the offset, lies past the first day. Before
   * content is ready, the days-before count takes the place of today's index: 30 days before with
   * an offset of -30 gives 0, so scrolling back is blocked.
   */
  override fun canScrollBack(): Boolean = if (isContentReady) {
     currentDayIndex + scrollPositionToMove > 0
  } else {
    getDaysBefore() + scrollPositionToMove > 0
  }

  override fun setContentState(isReady: Boolean) {
    isContentReady = isReady
  }

  /**
   * Moves the window by numberDaysToAdd and clamps it to the list. With 10 days, today at 5 and
   * offset 0, adding 4 gives offset 4, start 9 and end 13, clamped to 10, so one day shows. Adding
   * 4 again gives start 13, pulled back to 9 with the offset reset to 4.
   */
  private fun changeDisplayedContent(dayList: List<ScheduleDayUiState>, numberDaysToAdd: Int): ContentState.Content {
    val daysDisplayed = 4
    var startIndex = getFirstIndexToDisplay(dayList)
    currentDayIndex = startIndex

    scrollPositionToMove += numberDaysToAdd

    startIndex += scrollPositionToMove
    // The end is taken before the start is clamped, so a window pulled back to index 0 keeps its
    // shorter length.
    var endIndex = startIndex + daysDisplayed

    // Going before the first day adds one day back to the offset and pins the start at 0. With
    // today at 2 and a move of -3, the offset ends at -2 and days 0 to 2 are shown.
    if (startIndex < 0) {
      scrollPositionToMove += 1
      startIndex = 0
    }
    if (startIndex >= dayList.size) {
      startIndex = dayList.size - 1
      scrollPositionToMove = startIndex - currentDayIndex
    }
    if (endIndex > dayList.size) {
      endIndex = dayList.size
    }
    // Stops subList from getting an end below its start, which would throw.
    if (endIndex < startIndex) {
      endIndex = startIndex
    }
    // firstIndexToDisplay is 0 because the list passed in already starts at the first visible day.
    return ContentState.Content(dayList.subList(startIndex, if (endIndex > 0) endIndex else 0), firstIndexToDisplay = 0)
  }

  /**
   * Shows up to four days starting at today, or at the next day with events, and clears the
   * offset; with no days it reports loading or a no-events message.
   */
  private fun showTodayContent(dayList: List<ScheduleDayUiState>,
                               filters: List<FilterUiState>,
                               emptySportUiStateList: List<EmptySportUiState>,
                               isInitialState: Boolean): ContentState {
    val daysDisplayed = 4

    return if(dayList.isNotEmpty()) {
      val newDayList = mutableListOf<ScheduleDayUiState>()
      newDayList.addAll(dayList)

      val startIndex = getFirstIndexToDisplay(dayList)
      currentDayIndex = startIndex

      scrollPositionToMove = 0

      val firstIndex = startIndex
      var lastIndex = firstIndex + daysDisplayed

      if (lastIndex > newDayList.size) {
        lastIndex = newDayList.size
      }
      if (lastIndex < firstIndex) {
        lastIndex = firstIndex
      }
      ContentState.Content(
          newDayList.subList(firstIndex, if (lastIndex > 0) lastIndex else 0),
          firstIndexToDisplay = 0
      )
    } else if (isInitialState || filters.isEmpty() || emptySportUiStateList.isEmpty()){
      ContentState.Loading
    } else {
      // Needs at least one selected filter, since first throws when none matches. The empty-sport
      // entry is matched by tile title and falls back to the first entry.
      val selectedFilter = filters.first { it.isSelected }
      val emptySportUiState = emptySportUiStateList.firstOrNull { it.tile.title == selectedFilter.tile.title }
      getEmptyContent(selectedFilter, emptySportUiState ?: emptySportUiStateList.first())
    }
  }

  /**
   * Configured number of days before today, or 30 when the feature variable is unset.
   */
  private fun getDaysBefore() = scheduleV2FeatureVariablesApi.getDaysBefore() ?: 30

  // Today's index, otherwise the first upcoming day, otherwise the last day
  private fun getFirstIndexToDisplay(dayList: List<ScheduleDayUiState>): Int {
    val today = dateTimeApi.getCurrentLocalDate()
    val lastIndex = dayList.size - 1
    // Only ScheduleDay entries are compared, by calendar date. On an empty list the result is -1,
    // which callers avoid by checking for days first.
    var firstIndex = dayList.indexOfFirst {
      it is ScheduleDayUiState.ScheduleDay && (it).date.date.compareTo(today) == 0
    }
    if (firstIndex == -1) {
      firstIndex = dayList.indexOfFirst {
        it is ScheduleDayUiState.ScheduleDay && (it).date.date.compareTo(today) > 0
      }
    }
    return if (firstIndex != -1) {
      firstIndex
    } else {
      lastIndex
    }
  }

  private fun getEmptyContent(filter: FilterUiState, emptySportUiState: EmptySportUiState): ContentState.Empty {
    var title = translate(ScheduleV2TranslatedStringKeys.new_schedule_no_event_title_catalog)
    val subtitle = translate(ScheduleV2TranslatedStringKeys.new_schedule_no_event_subtitle_catalog)
    var buttonLabel = translate(ScheduleV2TranslatedStringKeys.new_schedule_no_event_button_label_catalog)

    buttonLabel = formatEventName(buttonLabel, filter.tile.title)
    val isAllSport = filter.tile.id != ALL_SPORT_COMPETITION_ID

    val noEventUiState = NoEventsUiState(
        title = title,
        subtitle = subtitle,
        buttonLabel = buttonLabel,
        isAllSport = isAllSport,
        emptySportUiState = emptySportUiState
    )

    return ContentState.Empty(noEventUiState)
  }

  /**
   * The first filter stands for all sports. When it is selected, or there are no filters, every
   * saved day is returned unfiltered.
   */
  private fun getFilteredDayList(filters: List<FilterUiState>): List<ScheduleDayUiState> {
    return if (filters.isNotEmpty()) {
      if (filters.first().isSelected) {
        scheduleDayList
      } else {
        getChosenEvents(filters)
      }
    } else {
      scheduleDayList
    }
  }

  /**
   * Builds new days that keep only the tiles where some selected filter id contains the tile's
   * sport id or competition id. Days left with no tiles are dropped, so indices differ from those
   * in the unfiltered list.
   */
  private fun getChosenEvents(filters: List<FilterUiState>): List<ScheduleDayUiState> {
    val selectedFilters = filters.filter { it.isSelected }
    val selectedFiltersIds = selectedFilters.map { it.tile.id }

    val chosenEventsList = mutableListOf<ScheduleDayUiState>()

    scheduleDayList.forEach {
      val filteredEvents = it.scheduleTiles.filter { tile ->
        selectedFiltersIds.any { filterIds ->
          filterIds.contains(tile.scheduleTile.tile.sport.id) || filterIds.contains(tile.scheduleTile.tile.competition.id)
        }
      }
      if (filteredEvents.isNotEmpty()) {
        chosenEventsList.add(ScheduleDayUiState.ScheduleDay(it.date, filteredEvents))
      }
    }
    // Keeps the saved offset inside the shorter filtered list; with no matching days it becomes
    // -1.
    if (chosenEventsList.size <= scrollPositionToMove) {
      scrollPositionToMove = chosenEventsList.size - 1
    }
    return chosenEventsList
  }

  private fun translate(translatedStringKey: TranslatedStringKey) = translatedStringsResourceApi.getString(translatedStringKey)

  /**
   * A null label becomes empty text, and a null event name removes the placeholder.
   */
  private fun formatEventName(text: String?, eventName: String?) = text?.replace(EVENT_NAME_PLACEHOLDER, eventName ?: "") ?: ""

  companion object {
    private const val EVENT_NAME_PLACEHOLDER = "%{eventName}"
    private const val ALL_SPORT_COMPETITION_ID = "allsport"
  }
}
