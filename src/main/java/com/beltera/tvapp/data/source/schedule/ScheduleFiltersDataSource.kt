/*
 * Holds the selected sport filter for the schedule as observable state, which starts empty and is
 * replaced as a whole on each update.
 */
package com.beltera.tvapp.data.source.schedule

import com.beltera.tvapp.data.source.model.featureavailability.Availability
import com.beltera.tvapp.data.source.model.schedule.ScheduleFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScheduleFiltersDataSource
    @Inject
    constructor() {
        private val _scheduleFilter = MutableStateFlow(ScheduleFilter(emptyList()))

        // Returns the same StateFlow on every call; passing NotAvailable first clears any
        // selection, so existing collectors also receive the empty filter.
        fun scheduleFilter(availability: Availability): StateFlow<ScheduleFilter> {
            if (availability is Availability.NotAvailable) {
                _scheduleFilter.value = ScheduleFilter(emptyList())
            }
            return _scheduleFilter
        }

        fun updateFilteredSportIds(selectedSports: List<String>) {
            _scheduleFilter.value = ScheduleFilter(selectedSports)
        }
    }
