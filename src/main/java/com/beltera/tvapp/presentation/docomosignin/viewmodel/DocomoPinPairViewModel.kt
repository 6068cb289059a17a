/*
 * Drives a PIN-pairing sign-in screen and reports its progress through one StateFlow. On creation
 * it logs the screen opening, starts a stopwatch, fetches a sign-in model holding a PIN, shows it,
 * waits the model's delay and then requests a pairing token, while also collecting a token flow.
 * The fetched model is kept in a shared field that the token request reads, so a fetch must
 * complete before a request can happen. The stopwatch started here is read only in
 * sendSuccessfulSignInEvent, which turns it into an analytics duration.
 */
package com.beltera.tvapp.presentation.docomosignin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.authorization.api.analytics.DocomoPinPairAnalyticsSenderApi
import com.beltera.datetime.api.StopwatchApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signin.usecase.DoSignInUseCase
import com.beltera.tvapp.truedomain.docomosignin.model.DocomoSignInModel
import com.beltera.tvapp.truedomain.docomosignin.usecase.GetDocomoPinPairTokenUseCase
import com.beltera.tvapp.truedomain.docomosignin.usecase.GetDocomoSignInModelUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DocomoPinPairViewModel @Inject constructor(
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    internal val getErrorUseCase: GetErrorUseCase,
    private val getDocomoSignInModelUseCase: GetDocomoSignInModelUseCase,
    private val getDocomoPinPairTokenUseCase: GetDocomoPinPairTokenUseCase,
    internal val doSignInUseCase: DoSignInUseCase,
    private val docomoPinPairAnalyticsSenderApi: DocomoPinPairAnalyticsSenderApi,
    private val stopwatchApi: StopwatchApi,
) : ViewModel() {

    /**
     * Null until the first successful fetch; while it is null, fetchDocomoToken does nothing.
     */
    internal var _docomoSignInModel: DocomoSignInModel? = null
    /**
     * Begins as Loading and is written from the IO dispatcher, which is fine because a
     * MutableStateFlow value can be set from any thread.
     */
    internal val _uiState = MutableStateFlow<DocomoSignInUIState>(DocomoSignInUIState.Loading)

    val uiState: StateFlow<DocomoSignInUIState> = _uiState.asStateFlow()

    sealed class DocomoSignInUIState {
        object Loading : DocomoSignInUIState()
        data class Plain(val model: DocomoSignInModel) : DocomoSignInUIState()
        data class PinExpired(val message: ErrorMessage) : DocomoSignInUIState()
        data class Error(val message: ErrorMessage) : DocomoSignInUIState()
        object Success : DocomoSignInUIState()
    }

    init {
        loadDocomoSignInModel()
    }

    fun loadDocomoSignInModel() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                docomoPinPairAnalyticsSenderApi.onDocomoPinPairScreenOpened()
                stopwatchApi.start()
                // This launches its own coroutine and returns at once, so its failures are caught
                // inside it and not by this runCatching, and collection starts without waiting for
                // the PIN.
                fetchDocomoPin()
                // Suspends for as long as the flow runs, and a failure from the flow becomes an
                // Error state.
                collectDocomoPinPairToken()
            }.onFailure {
                _uiState.value = DocomoSignInUIState.Error(getErrorUseCase(it))
            }
        }
    }

    /**
     * Replaces the stored model with a fresh one, so the new PIN and delay are used, while the
     * stopwatch keeps running from when the screen opened.
     */
    fun onPinExpiredErrorButtonClick() {
        fetchDocomoPin()
        docomoPinPairAnalyticsSenderApi.onDocomoPinExpiredErrorButtonClick()
    }

    fun onBackButtonClicked() {
        docomoPinPairAnalyticsSenderApi.onBackButtonClicked()
    }

    fun fetchDocomoPin() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                _docomoSignInModel = getDocomoSignInModelUseCase()
                // A null model makes this throw, and the error ends in the onFailure branch as an
                // Error state.
                _uiState.value = DocomoSignInUIState.Plain(_docomoSignInModel!!)
                fetchDocomoToken()
            }.onFailure {
                _uiState.value = DocomoSignInUIState.Error(getErrorUseCase(it))
            }
        }
    }

    // Waits the model's delay (in seconds) before requesting the pairing token.
    suspend fun fetchDocomoToken() {
        _docomoSignInModel?.let { model ->
            delay(TimeUnit.SECONDS.toMillis(model.delay.toLong()))
            getDocomoPinPairTokenUseCase(
                pin = model.pin,
                numberOfAttempts = model.attempts,
                delayInSeconds = model.delay,
            )
        }
    }

    suspend fun collectDocomoPinPairToken() {
        getDocomoPinPairTokenUseCase.fetchDocomoPinPairTokenFlow()
            .collect(DocomoPinPairViewModelCollectDocomoPinPairTokenClosure2(this))
    }

    fun sendSuccessfulSignInEvent() {
        // Counts from the start call in loadDocomoSignInModel, so the duration covers the time
        // since the screen opened, across any PIN refetches.
        stopwatchApi.stop()
        val timeElapsed = stopwatchApi.getElapsedTimeInSeconds()
        docomoPinPairAnalyticsSenderApi.onSignInResultSuccessfulByDocomoPin(
            duration = timeElapsed,
        )
    }
}
