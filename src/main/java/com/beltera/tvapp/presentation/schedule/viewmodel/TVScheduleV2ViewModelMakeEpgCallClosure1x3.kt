/*
 * Per-emission action for the EPG call that stores each emitted list of days through saveDays.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import com.beltera.schedule.api.model.ScheduleV2Day

class TVScheduleV2ViewModelMakeEpgCallClosure1x3(private val viewModel: TVScheduleV2ViewModel) :
    suspend (List<ScheduleV2Day>) -> Unit {

    override suspend fun invoke(schedule: List<ScheduleV2Day>) {
        // toList() passes a new list, so later changes to the emitted list do not reach the saved
        // days.
        viewModel.saveDays(items = schedule.toList())
    }
}
