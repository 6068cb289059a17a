/*
 * Loads the schedule calendar as soon as the view model is created and exposes the result as a
 * read-only StateFlow for the view to observe. loadData runs on the injected IO dispatcher and
 * passes the current time to the calendar use case. On success it publishes the returned days as
 * Success. Any throwable is turned into an ErrorMessage by the error use case and published as
 * Error. The media StateFlow starts at Loading, which is its only case.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.schedule.model.DayModel
import com.beltera.tvapp.domain.schedule.usecase.GetCalendarLoadUseCase
import com.beltera.tvapp.domain.schedule.usecase.GetScheduleLoadUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val getScheduleLoadUseCase: GetScheduleLoadUseCase,
    private val getCalendarLoadUseCase: GetCalendarLoadUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts at Loading, so observers show a placeholder until the first load ends in Success or
     * Error.
     */
    private val _uiState: MutableStateFlow<ScheduleUIState> = MutableStateFlow(ScheduleUIState.Loading)
    var uiState = _uiState.asStateFlow()

    private val _mediaUiState: MutableStateFlow<ScheduleMediaUIState> = MutableStateFlow(ScheduleMediaUIState.Loading)
    var mediaUiState = _mediaUiState.asStateFlow()


    /**
     * A later call to loadData keeps the current state until the new result replaces it.
     */
    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                // The current time and its zone offset are the reference point handed to the
                // calendar use case.
                val offsetDateTime = OffsetDateTime.now()
                val calendarLoadModel = getCalendarLoadUseCase.invoke(offsetDateTime)
                _uiState.value = ScheduleUIState.Success(calendarLoadModel.days)
            } catch (e: Throwable) {
                // Catching Throwable means any failure ends in Error rather than leaving the state
                // at Loading.
                onScheduleCalendarLoadFailure(e)
            }
        }
    }

    /**
     * When called from loadData this runs on the IO dispatcher, and setting a StateFlow's value
     * from there is allowed.
     */
    fun onScheduleCalendarLoadFailure(throwable: Throwable) {
        _uiState.value = ScheduleUIState.Error(getErrorUseCase.invoke(throwable))
    }

    sealed class ScheduleUIState {
        object Loading : ScheduleUIState()

        data class Success(val days: List<DayModel>) : ScheduleUIState()

        data class Error(val errorMessage: ErrorMessage) : ScheduleUIState()
    }

    sealed class ScheduleMediaUIState {
        object Loading : ScheduleMediaUIState()
    }
}
