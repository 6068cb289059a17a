/*
 * Drives a PIN-protection flow by exposing three state flows: the screen state, the PIN typed so
 * far, and the result of checking that PIN. The status check runs in a coroutine on the injected
 * dispatcher. Its work is done by a closure object that gets the call's flags and this ViewModel,
 * so the closure can write the internal flows. PIN checking reads the stored PIN, so onPinUpdated
 * must run before onPinValidationRequested. Errors pass through handleError, which picks a
 * safe-mode state or an error state, and several opt-out actions mark validation VALID without
 * checking any PIN.
 */
package com.beltera.tvapp.presentation.youthprotection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.safemode.GetSafeModeStateForErrorUseCase
import com.beltera.tvapp.domain.tile.usecase.GetMobileTileUseCase
import com.beltera.tvapp.domain.tile.usecase.GetTileImageUrlUseCase
import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionModel
import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionStatus
import com.beltera.tvapp.domain.youthprotection.usecase.GetYouthProtectionModelUseCase
import com.beltera.tvapp.domain.youthprotection.usecase.SetDontShowPinProtectionUseCase
import com.beltera.tvapp.domain.youthprotection.usecase.SetWasShownPinProtectionUseCase
import com.beltera.tvapp.domain.youthprotection.usecase.VerifyPinUseCase
import com.beltera.tvapp.domain.youthprotection.usecase.YouthProtectionAnalyticsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class YouthProtectionViewModel @Inject constructor(
    internal val getYouthProtectionModelUseCase: GetYouthProtectionModelUseCase,
    private val getSafeModeStateForErrorUseCase: GetSafeModeStateForErrorUseCase,
    private val verifyPinUseCase: VerifyPinUseCase,
    private val setDontShowOptionalPinScreenUseCase: SetDontShowPinProtectionUseCase,
    internal val getMobileTileUseCase: GetMobileTileUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    internal val youthProtectionAnalyticsUseCase: YouthProtectionAnalyticsUseCase,
    internal val getTileImageUrl: GetTileImageUrlUseCase,
    private val setWasShownPinProtectionUseCase: SetWasShownPinProtectionUseCase
) : ViewModel() {
    /**
     * Starts as Loading and stays there until the status closure or handleError sets another
     * state; it is internal so those helpers can write it.
     */
    internal val _uiState: MutableStateFlow<YouthProtectionUIState> =
        MutableStateFlow(YouthProtectionUIState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the PIN text exactly as typed, starting empty, and is read when validation is
     * requested.
     */
    private val _pinState: MutableStateFlow<String> = MutableStateFlow("")
    val pinState = _pinState.asStateFlow()

    /**
     * Stays NOT_SET until a check runs, an opt-out action sets VALID, or a short PIN resets it.
     */
    internal val _pinValidState: MutableStateFlow<PinValidationState> =
        MutableStateFlow(PinValidationState.NOT_SET)
    val pinValidState = _pinValidState.asStateFlow()

    fun verifyYouthProtectionStatus(
        onActionButtonClick: Boolean = false,
        eventId: String? = null,
        actionFromPinStillNotSet: Boolean = false
    ) {
        // All three flags and this ViewModel go to the closure, which runs on the injected
        // dispatcher rather than the main thread.
        viewModelScope.launch(
            coroutineDispatcher,
            block = YouthProtectionViewModelVerifyYouthProtectionStatusClosure(
                actionFromPinStillNotSet,
                this,
                onActionButtonClick,
                eventId
            )
        )
    }

    fun onPinUpdated(pin: String) {
        _pinState.value = pin
        // A PIN shorter than four characters clears any earlier result, so deleting one digit of
        // "1234" to leave "123" turns a VALID or NOT_VALID state back into NOT_SET. At four or
        // more characters the previous result is kept until a new check replaces it.
        if (pin.length < 4) {
            _pinValidState.value = PinValidationState.NOT_SET
        }
    }

    fun onPinValidationRequested() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                youthProtectionAnalyticsUseCase.onSubmitPin()

                // The check does not look at length, so it uses whatever PIN was last stored,
                // including a short or empty one.
                val isOk = verifyPinUseCase(_pinState.value)
                _pinValidState.value = if (isOk) {
                    youthProtectionAnalyticsUseCase.onValidPin()
                    PinValidationState.VALID
                } else {
                    youthProtectionAnalyticsUseCase.onInvalidPin()
                    PinValidationState.NOT_VALID
                }
            } catch (throwable: Throwable) {
                // Any failure from the analytics calls or the check ends up here, and the closure
                // then receives the resolved error message.
                handleError(
                    throwable = throwable,
                    extraAction = YouthProtectionViewModelOnPinValidationRequestedClosure1x1(this@YouthProtectionViewModel)
                )
            }
        }
    }

    fun onCloseEnterPinScreen() {
        youthProtectionAnalyticsUseCase.onEnterPinDismissed()
    }

    fun onCloseSetPinScreen() {
        youthProtectionAnalyticsUseCase.onSetPinDismissed()
    }

    fun dontShowPinPromptAgain() {
        setDontShowOptionalPinScreenUseCase()
        youthProtectionAnalyticsUseCase.onDontShowPromptAgain()
        // The opt-out counts as a passed check, so screens that watch this flow carry on as if a
        // PIN were accepted.
        _pinValidState.value = PinValidationState.VALID
    }

    fun dontShowPinProtectionOneMoreTime() {
        setWasShownPinProtectionUseCase()
        _pinValidState.value = PinValidationState.VALID
    }

    fun onRemindLater() {
        _pinValidState.value = PinValidationState.VALID
        sendSkipPinAnalyticsEvent()
    }

    fun onPinStillNotSetNativeBackClicked() {
        youthProtectionAnalyticsUseCase.onPinStillNotSetNativeBackClick()
    }

    fun sendConfirmIdPinSetClickAnalyticsEvent() {
        youthProtectionAnalyticsUseCase.onConfirmIdPinSet()
    }

    fun sendConfirmPinSetClickAnalyticsEvent() {
        youthProtectionAnalyticsUseCase.onConfirmPinSet()
    }

    fun sendPinStillNotSetOkClickedAnalytics() {
        youthProtectionAnalyticsUseCase.onPinStillNotSetOkClick()
    }

    fun sendSkipPinAnalyticsEvent() {
        youthProtectionAnalyticsUseCase.onSkipPin()
    }

    /**
     * When the action button was pressed, the result is SuccessPinStillNotSet, and the confirm
     * event depends on status: AGE_NOT_VERIFIED sends the ID event, and any other status sends the
     * PIN event. Without the button press, the result is SuccessActionNeeded, after the set-PIN
     * analytics are sent.
     */
    fun onAgeNotVerifiedOrPinNotSet(
        onActionButtonClick: Boolean,
        result: YouthProtectionModel
    ): YouthProtectionUIState = if (onActionButtonClick) {
        youthProtectionAnalyticsUseCase.onPinStillNotSetScreenShowed()
        if (result.status == YouthProtectionStatus.AGE_NOT_VERIFIED) {
            sendConfirmIdPinSetClickAnalyticsEvent()
        } else {
            sendConfirmPinSetClickAnalyticsEvent()
        }
        YouthProtectionUIState.SuccessPinStillNotSet(result)
    } else {
        onSetPinOpened(result.status == YouthProtectionStatus.AGE_VERIFIED_PIN_NOT_SET, false)
        YouthProtectionUIState.SuccessActionNeeded(result)
    }

    fun onSetPinOpened(ageVerifiedPinNotSet: Boolean, pinOptional: Boolean) {
        when {
            // For example, if status is AGE_VERIFIED_PIN_NOT_SET, onSetPinShowed is sent, and if
            // pinOptional is also false for any other status, onIdNotConfigured is sent.
            ageVerifiedPinNotSet || pinOptional -> youthProtectionAnalyticsUseCase.onSetPinShowed()
            else -> youthProtectionAnalyticsUseCase.onIdNotConfigured()
        }
    }

    suspend fun handleError(
        throwable: Throwable,
        extraAction: (error: ErrorMessage) -> Unit
    ) {
        // run exposes safeModeEnabled and errorMessage from the resolved result. Even when safe
        // mode wins, the error message is still passed to extraAction.
        getSafeModeStateForErrorUseCase(throwable).run {
            _uiState.value = if (safeModeEnabled) {
                YouthProtectionUIState.SafeMode
            } else {
                YouthProtectionUIState.Error(errorMessage)
            }
            // This runs after the state is set, so any follow-up action already sees SafeMode or
            // Error in uiState.
            extraAction(errorMessage)
        }
    }

    /**
     * Loading and SafeMode carry no data, every success variant wraps the same
     * YouthProtectionModel, and Error wraps only the message.
     */
    sealed class YouthProtectionUIState {
        object Loading : YouthProtectionUIState()
        object SafeMode : YouthProtectionUIState()
        data class SuccessAgeVerifiedPinSet(
            val youthProtectionModel: YouthProtectionModel
        ) : YouthProtectionUIState()

        data class SuccessActionNeeded(
            val youthProtectionModel: YouthProtectionModel
        ) : YouthProtectionUIState()

        data class SuccessPinOptional(
            val youthProtectionModel: YouthProtectionModel
        ) : YouthProtectionUIState()

        data class SuccessPinStillNotSet(
            val youthProtectionModel: YouthProtectionModel
        ) : YouthProtectionUIState()

        data class Error(
            val errorMessage: ErrorMessage
        ) : YouthProtectionUIState()
    }
}
