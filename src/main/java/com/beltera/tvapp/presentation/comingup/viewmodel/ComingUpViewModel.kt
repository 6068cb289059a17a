/*
 * Loads one event by id and turns it into screen state: a countdown when the start is one to 180
 * seconds away, an info screen when it is further off, or immediate playback when it has started
 * or is not upcoming. fetchData publishes to uiState, and startTimer feeds timeLeft on a roughly
 * 50 ms tick. When the countdown reaches zero, startTimer switches uiState to PlayEvent. Failures
 * either restore an earlier state through SuccessStateRestorer or map to an error or safe-mode
 * state.
 */
package com.beltera.tvapp.presentation.comingup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.event.model.DaznEvent
import com.beltera.tvapp.domain.event.usecase.GetBackButtonTextUseCase
import com.beltera.tvapp.domain.event.usecase.GetComingUpUseCase
import com.beltera.tvapp.domain.event.usecase.GetPreviewButtonTextUseCase
import com.beltera.tvapp.domain.safemode.GetSafeModeStateForErrorUseCase
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.cache.SuccessStateRestorer
import com.beltera.tvapp.presentation.common.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class ComingUpViewModel @Inject constructor(
    private val getComingUpUseCase: GetComingUpUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val getSafeModeStateForErrorUseCase: GetSafeModeStateForErrorUseCase,
    private val getPreviewButtonTextUseCase: GetPreviewButtonTextUseCase,
    private val getBackButtonTextUseCase: GetBackButtonTextUseCase,
    private val successStateRestorer: SuccessStateRestorer,
) : ViewModel() {

    /**
     * Starts as Loading until fetchData writes its first result.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds the time remaining until the event, updated by startTimer while it runs; it stays zero
     * if the event has no start time.
     */
    private val _timeLeft: MutableStateFlow<Duration> = MutableStateFlow(Duration.ZERO)
    val timeLeft: StateFlow<Duration> = _timeLeft.asStateFlow()

    fun fetchData(eventId: String) {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val event = getComingUpUseCase(eventId, 524, 294, 1920, 1080)
                when (event.tileType) {
                    TileType.UPCOMING -> {
                        // Countdown is chosen and the button texts are never fetched; the timer
                        // started here later moves the screen to playback.
                        if (shouldOpenCountdown(event)) {
                            startTimer(event.eventDateTime)
                            openCountdownForEvent(event)
                            return@launch
                        } else {
                            // A null start time yields Long.MAX_VALUE here, so such an event falls
                            // through to the Info screen instead of playing.
                            if (getTimeLeftInMillis(event) < 0L) {
                                _uiState.value = ComingUpUiState.PlayEvent
                                return@launch
                            }
                        }
                    }
                    else -> {
                        _uiState.value = ComingUpUiState.PlayEvent
                        return@launch
                    }
                }

                val previewButtonText = getPreviewButtonTextUseCase()
                val backButtonText = getBackButtonTextUseCase()

                // Starts the same timer as the countdown path, so an Info screen also turns into
                // PlayEvent once its start time passes.
                startTimer(event.eventDateTime)
                _uiState.value = ComingUpUiState.Info(
                    event = event,
                    previewButtonText = previewButtonText,
                    backButtonText = backButtonText
                )
            } catch (e: Exception) {
                // The restorer decides from the current state; only when it returns null does the
                // exception become an error or safe-mode state.
                val stateToRestore = successStateRestorer.restoreSuccessState(uiState.value)
                if (stateToRestore != null) {
                    _uiState.value = stateToRestore
                } else {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Uses whole seconds, which are rounded down: 90 s away gives true, 200 s gives false, and 0.5
     * s gives 0, so false; then fetchData sees 500 ms ≥ 0 and shows Info.
     */
    fun shouldOpenCountdown(event: DaznEvent): Boolean {
        if (event.eventDateTime == null) return false
        return getTimeLeft(event).seconds in 1L..180L
    }

    /**
     * Relies on the null check in shouldOpenCountdown, since Duration.between needs a non-null end
     * time.
     */
    private fun getTimeLeft(event: DaznEvent): Duration {
        return Duration.between(
            LocalDateTime.now(),
            event.eventDateTime
        )
    }

    private fun getTimeLeftInMillis(event: DaznEvent): Long {
        return if (event.eventDateTime != null) {
            Duration.between(LocalDateTime.now(), event.eventDateTime).toMillis()
        } else {
            Long.MAX_VALUE
        }
    }

    fun openCountdownForEvent(event: DaznEvent) {
        _uiState.value = ComingUpUiState.Countdown(
            event = event
        )
    }

    private fun startTimer(time: LocalDateTime?) {
        viewModelScope.launch(coroutineDispatcher) {
            // A null time ends the coroutine at once, so no automatic switch to PlayEvent happens.
            if (time != null && this.isActive) {
                delay(50L)
                while (true) {
                    _timeLeft.value = Duration.between(
                        LocalDateTime.now(),
                        time
                    )
                    // Because seconds are rounded down, 0.3 s remaining already reads as 0, so the
                    // loop exits once less than one second is left.
                    if (_timeLeft.value.seconds <= 0L) {
                        break
                    }

                    if (!this.isActive) return@launch

                    delay(50L)
                }
                // Holds the zero countdown for two seconds, then sets PlayEvent whatever the
                // current state is.
                delay(2_000)
                _uiState.value = ComingUpUiState.PlayEvent
            }
        }
    }

    /**
     * The safe-mode flag from the use case picks the state, and extraAction runs after the state
     * is set; fetchData uses the default, which does nothing.
     */
    private suspend fun handleError(throwable: Throwable, extraAction: (ErrorMessage) -> Unit = {}) {
        val model = getSafeModeStateForErrorUseCase(throwable)
        _uiState.value = if (model.safeModeEnabled) {
            ComingUpUiState.SafeMode
        } else {
            UiState.Error(model.errorMessage)
        }
        extraAction(model.errorMessage)
    }

    /**
     * Screen-specific states that share the UiState type with Loading and Error.
     */
    sealed class ComingUpUiState : UiState {
        data class Countdown(val event: DaznEvent) : ComingUpUiState()
        data class Info(
            val event: DaznEvent,
            val previewButtonText: String,
            val backButtonText: String,
        ) : ComingUpUiState()
        object PlayEvent : ComingUpUiState()
        object SafeMode : ComingUpUiState()
    }

    companion object
}
