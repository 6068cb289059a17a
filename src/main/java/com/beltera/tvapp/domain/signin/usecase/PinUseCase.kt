/*
 * Runs a PIN pairing sign-in screen and publishes its UI state through a StateFlow.
 * loadDocomoSignInModel starts analytics and the stopwatch, launches the PIN fetch and then
 * collects the pairing-token flow. A closure object built with this use case handles each token
 * value. The fetched model is kept in _docomoSignInModel so that fetchDocomoToken can read it.
 * fetchJob makes sure only one fetch runs at a time, and the expired-PIN button cancels it before
 * starting a new one.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.authorization.api.analytics.DocomoPinPairAnalyticsSenderApi
import com.beltera.datetime.api.StopwatchApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.docomosignin.model.DocomoSignInModel
import com.beltera.tvapp.truedomain.docomosignin.usecase.GetDocomoPinPairTokenUseCase
import com.beltera.tvapp.truedomain.docomosignin.usecase.GetDocomoSignInModelUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PinUseCase @Inject constructor(
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    internal val getErrorUseCase: GetErrorUseCase,
    private val getDocomoSignInModelUseCase: GetDocomoSignInModelUseCase,
    private val getDocomoPinPairTokenUseCase: GetDocomoPinPairTokenUseCase,
    internal val doSignInUseCase: DoSignInUseCase,
    private val docomoPinPairAnalyticsSenderApi: DocomoPinPairAnalyticsSenderApi,
    private val stopwatchApi: StopwatchApi
) {

    /**
     * Holds the running PIN fetch. onPinExpiredErrorButtonClick cancels it and clears it.
     */
    private var fetchJob: Job? = null
    private var loadDocomoSignInModelJob: Job? = null

    /**
     * Set only after a fetch succeeds. While it is null, fetchDocomoToken returns without asking
     * for a token.
     */
    internal var _docomoSignInModel: DocomoSignInModel? = null

    /**
     * Starts as Loading. It is internal so that the token-flow closure can write states to it.
     */
    internal val _docomoSignInState =
        MutableStateFlow<DocomoSignInUIState2>(DocomoSignInUIState2.Loading)

    val docomoSignInState: StateFlow<DocomoSignInUIState2> = _docomoSignInState.asStateFlow()

    fun loadDocomoSignInModel() {
        // Do not start a second load while one is still running
        if (loadDocomoSignInModelJob?.isActive == true)
            return

        loadDocomoSignInModelJob = CoroutineScope(coroutineDispatcher).launch {
            try {
                docomoPinPairAnalyticsSenderApi.onDocomoPinPairScreenOpened()
                stopwatchApi.start()

                // This only launches fetchJob and returns at once, so token collection begins
                // without waiting for the PIN. Errors from the fetch are caught inside that job,
                // not by the catch below.
                fetchDocomoPin()

                // Suspends for as long as the token flow keeps emitting.
                collectDocomoPinPairToken()
            } catch (e: Throwable) {
                val error = getErrorUseCase(e)
                _docomoSignInState.value = DocomoSignInUIState2.Error(error)
            }
        }
    }

    fun onPinExpiredErrorButtonClick() {
        CoroutineScope(coroutineDispatcher).launch {
            // Waits until the old fetch has fully stopped. Without this, the isActive guard in
            // fetchDocomoPin could see the old job still running and skip the refetch.
            fetchJob?.cancelAndJoin()
            fetchJob = null

            fetchDocomoPin()
            docomoPinPairAnalyticsSenderApi.onDocomoPinExpiredErrorButtonClick()
        }
    }

    fun fetchDocomoPin() {
        if (fetchJob?.isActive == true)
            return

        fetchJob = CoroutineScope(coroutineDispatcher).launch {
            try {
                val model = getDocomoSignInModelUseCase()
                _docomoSignInModel = model
                _docomoSignInState.value = DocomoSignInUIState2.Plain(model)

                fetchDocomoToken()
            } catch (e: Throwable) {
                val error = getErrorUseCase(e)
                _docomoSignInState.value = DocomoSignInUIState2.Error(error)
            }
        }
    }

    /**
     * Runs inside fetchJob after the model is stored, so cancelling that job also cancels the wait
     * and the request.
     */
    suspend fun fetchDocomoToken() {
        val docomoSignInModel = _docomoSignInModel ?: return

        // Wait the model's delay (in seconds) before requesting the token
        delay(TimeUnit.SECONDS.toMillis(docomoSignInModel.delay.toLong()))

        // With a model delay of 5, the wait above lasts 5000 ms before the pin, attempts and delay
        // are passed on.
        getDocomoPinPairTokenUseCase(docomoSignInModel.pin, docomoSignInModel.attempts, docomoSignInModel.delay)
    }

    suspend fun collectDocomoPinPairToken() {
        getDocomoPinPairTokenUseCase
            .fetchDocomoPinPairTokenFlow()
            .collect(PinUseCaseCollectDocomoPinPairTokenClosure2<Unit>(this))
    }

    fun sendSuccessfulSignInEvent() {
        // Stops the stopwatch before reading it, so the time covers the span since
        // loadDocomoSignInModel started it.
        stopwatchApi.stop()
        val timeInSeconds = stopwatchApi.getElapsedTimeInSeconds()
        docomoPinPairAnalyticsSenderApi.onSignInResultSuccessfulByDocomoPin(timeInSeconds)
    }

    /**
     * Loading is the first state, Plain shows a fetched model, and Error carries the message from
     * getErrorUseCase.
     */
    sealed class DocomoSignInUIState2 {
        data class Plain(val model: DocomoSignInModel) : DocomoSignInUIState2()
        object Loading : DocomoSignInUIState2()
        object Success : DocomoSignInUIState2()
        data class PinExpired(val message: ErrorMessage) : DocomoSignInUIState2()
        data class Error(val message: ErrorMessage) : DocomoSignInUIState2()
    }
}
