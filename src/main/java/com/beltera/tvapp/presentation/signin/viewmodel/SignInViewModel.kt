/*
 * Backs the TV sign-in screen, which offers two sign-in paths: an email and password form, and a
 * QR code that is confirmed on a second screen. All state is exposed as read-only StateFlows, and
 * uiState is the one that drives which screen mode is shown. loadSignInModel starts the QR path:
 * fetchSignInQrCode loads the QR model, waits its delay, starts collecting the token status flow
 * and then polls for a token. The form path runs from onSignInButtonClicked through validation, a
 * password-reset check and doSignInUseCase into resolveUserStatus. Most failures pass through
 * handleError, and tokenFetchJob is the shared handle that stops duplicate QR fetches and lets a
 * stopped fetch be cancelled and resumed.
 */
package com.beltera.tvapp.presentation.signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.authorization.api.analytics.SignInAnalyticsSenderApi
import com.beltera.datetime.api.StopwatchApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.Code
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction
import com.beltera.tvapp.data.source.model.signin.JWTFetchNotSuccessfulException
import com.beltera.tvapp.data.source.signin.qrcode.Color
import com.beltera.tvapp.data.source.signin.qrcode.QrOptions
import com.beltera.tvapp.domain.safemode.GetSafeModeStateForErrorUseCase
import com.beltera.tvapp.domain.signin.model.OnboardingQrModel
import com.beltera.tvapp.domain.signin.model.PolicyModel
import com.beltera.tvapp.domain.signin.model.SignInModel
import com.beltera.tvapp.domain.signin.model.TermsModel
import com.beltera.tvapp.domain.signin.usecase.DevSaveUserEmailUseCase
import com.beltera.tvapp.domain.signin.usecase.DoSignInUseCase
import com.beltera.tvapp.domain.signin.usecase.ErrorMessageKey
import com.beltera.tvapp.domain.signin.usecase.GetErrorMessageUseCase
import com.beltera.tvapp.domain.signin.usecase.GetJsonWebTokenUseCase
import com.beltera.tvapp.domain.signin.usecase.GetOnboardingQrCodeUseCase
import com.beltera.tvapp.domain.signin.usecase.GetPolicyModelUseCase
import com.beltera.tvapp.domain.signin.usecase.GetSignInModelUseCase
import com.beltera.tvapp.domain.signin.usecase.GetTermsModelUseCase
import com.beltera.tvapp.domain.signin.usecase.ValidateEmailAddressUseCase
import com.beltera.tvapp.domain.signin.usecase.ValidatePasswordUseCase
import com.beltera.tvapp.domain.token.usecase.ForceRefreshAccessTokenUseCase
import com.beltera.tvapp.truedomain.error.model.SignInError
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetUserStatusErrorUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseAvailabilityUseCase
import com.beltera.tvapp.truedomain.reset.password.usecase.ResetPasswordRequiredUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    internal val doSignInUseCase: DoSignInUseCase,
    private val getOnboardingQrCodeUseCase: GetOnboardingQrCodeUseCase,
    private val getSafeModeStateForErrorUseCase: GetSafeModeStateForErrorUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    private val getUserStatusErrorUseCase: GetUserStatusErrorUseCase,
    private val validateEmailAddressUseCase: ValidateEmailAddressUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
    private val getErrorMessageUseCase: GetErrorMessageUseCase,
//    Dev
    private val devSaveUserEmailUseCase: DevSaveUserEmailUseCase,
    private val getSignInModelUseCase: GetSignInModelUseCase,
    private val getTermsModelUseCase: GetTermsModelUseCase,
    private val getPolicyUseCase: GetPolicyModelUseCase,
    private val userStatusActionSolverApi: UserStatusActionSolverApi,
    @Named("IO")
    private val coroutineDispatcher: CoroutineDispatcher,
    internal val signInAnalyticsSenderApi: SignInAnalyticsSenderApi,
    private val getJsonWebTokenUseCase: GetJsonWebTokenUseCase,
    private val refreshAccessTokenUseCase: ForceRefreshAccessTokenUseCase,
    private val stopwatchApi: StopwatchApi,
    private val resetPasswordUseCase: ResetPasswordRequiredUseCase,
    private val getOpenBrowseAvailability: GetOpenBrowseAvailabilityUseCase,
    private val silentLogger: SilentLogger,
    private val environmentApi: EnvironmentApi,
    private val localPreferencesApi: LocalPreferencesApi,
) : ViewModel() {

    // Read from environmentApi on every access rather than cached.
    val isTimBox: Boolean
        get() = environmentApi.isTimBox()

    // Passes the nullable preference through unchanged, so callers must handle null as well as
    // true and false.
    fun isPacTokenRedeemed(): Boolean? = localPreferencesApi.getIsGiftCodeRedeemed()

    // Stays null until getSignInModelUseCase succeeds inside loadSignInModel.
    private val _signInModelState = MutableStateFlow<SignInModel?>(null)
    val signInModelState = _signInModelState.asStateFlow()

    // Internal so code in the same module can write to it; it is null before the first fetch and
    // again whenever the use case returns no model.
    internal val _onboardingQrModelState = MutableStateFlow<OnboardingQrModel?>(null)
    val signInQrModelState = _onboardingQrModelState.asStateFlow()

    // Starts in Plain, and setUiStateToPlain returns it there after dialogs, errors or a stop.
    private val _uiState = MutableStateFlow<LoginUIState>(LoginUIState.Plain)
    val uiState = _uiState.asStateFlow()

    private val _emailState = MutableStateFlow("")
    val emailState = _emailState.asStateFlow()

    private val _passwordState = MutableStateFlow("")
    val passwordState = _passwordState.asStateFlow()

    // Both valid flags start true, so no field error shows before the first validation;
    // isEmailValid and isPasswordValid also require non-empty text.
    private val _emailValidState = MutableStateFlow(true)
    val emailValidState = _emailValidState.asStateFlow()

    private val _passwordValidState = MutableStateFlow(true)
    val passwordValidState = _passwordValidState.asStateFlow()

    private val _emailErrorState = MutableStateFlow("")
    val emailErrorState = _emailErrorState.asStateFlow()

    private val _passwordErrorState = MutableStateFlow("")
    val passwordErrorState = _passwordErrorState.asStateFlow()

    // Handle to the running QR fetch. fetchSignInQrCode checks it to skip a second concurrent
    // fetch, and onStopWhenLoadingOrError and resumeFetchTokenIfNeeded use it to cancel and
    // restart.
    private var tokenFetchJob: Job? = null

    // fetchSignInQrCode launches its own coroutine and returns at once, so the QR fetch runs
    // alongside the model load, and its failures are handled there rather than by this
    // runCatching. The stopwatch starts here, after the screen-open event, and later sign-in
    // result events report time measured from this point.
    fun loadSignInModel() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                fetchSignInQrCode()
                _signInModelState.value = getSignInModelUseCase()
                signInAnalyticsSenderApi.onSignInScreenOpened()
                stopwatchApi.start()
            }.onFailure { error -> handleError(error) }
        }
    }

    fun onSignInButtonClicked() {
        // Both validations are launched on the IO dispatcher. The check below waits for both to
        // finish before reading the valid flags.
        val emailValidation = onEmailValidationRequested()
        val passwordValidation = onPasswordValidationRequested()
        viewModelScope.launch(coroutineDispatcher) {
            emailValidation.join()
            passwordValidation.join()
            // The flags are read only after both joins, so they reflect this click's validation;
            // if either field fails, nothing more happens because the field error states are
            // already set.
            if (isEmailValid() && isPasswordValid()) {
                kotlin.runCatching {
                    // The reset check runs before any sign-in call; when a reset is required,
                    // Loading is never shown and doSignInUseCase is not called.
                    val isPasswordResetRequired = resetPasswordUseCase(_emailState.value)
                    if (isPasswordResetRequired) {
                        _uiState.value = LoginUIState.ResetPassword(_emailState.value)
                    } else {
                        signInAnalyticsSenderApi.onSignInStarted()
                        _uiState.value = LoginUIState.Loading
                        val token = doSignInUseCase(emailState.value, passwordState.value)
                        resolveUserStatus(token.token)
                    }
                }.onFailure {
                    // After handleError has set the UI state, the error's codeMessage is also sent
                    // to analytics through onSignInError.
                    handleError(it) { errorMessage ->
                        onSignInError(errorMessage.codeMessage)
                    }
                }
            }
        }
    }

    // loading is true only for a user-requested regeneration from onGenerateQrCodeClick. The early
    // return means a call made while a fetch is still active is dropped, not queued.
    fun fetchSignInQrCode(loading: Boolean = false) {
        if (tokenFetchJob?.isActive == true) return
        tokenFetchJob = viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                // This updates the model already held from an earlier fetch; on the first fetch
                // the model is still null, so nothing changes.
                changeGenerateQrLoadingState(loading)

                val options = QrOptions(color = Color(dark = "#000000", light = "#F5F5F5"), margin = 2)

                val qrModel = getOnboardingQrCodeUseCase(fetchQrCodeImage = true, options = options)
                // A null result is stored too, clearing any earlier QR, and the return ends the
                // block quietly with no error state.
                _onboardingQrModelState.value = qrModel
                if (qrModel == null) return@runCatching

                // The model's delay is in seconds; for example, a delay of 5 becomes 5000 ms of
                // waiting before status collection and polling start.
                val attemptDelayMillis: Long = TimeUnit.SECONDS.toMillis(qrModel.delay.toLong())
                delay(attemptDelayMillis)

                // The status collector runs in its own coroutine, outside tokenFetchJob, so a
                // regeneration does not start another one, and cancelling this job does not stop
                // an earlier one.
                if (loading.not()) collectSignInWithJsonWebTokenStatus()

                // Polls for the token using the QR model's attempts and delay; the returned value
                // is not used here.
                getJsonWebTokenUseCase(
                    secondScreenId = qrModel.secondScreenId,
                    attempts = qrModel.attempts,
                    delay = qrModel.delay,
                )
            }.onFailure {
                // A failed token fetch shows JWTFetchFailed, with header, body and button replaced
                // by the QR model's autologin texts, or falls back to a plain Error when no QR
                // model is held. Cancellation from onStopWhenLoadingOrError is caught by
                // runCatching and ignored, and any other failure goes to handleError.
                when (it) {
                    is JWTFetchNotSuccessfulException -> {
                        val error = getErrorUseCase(it)
                        _uiState.value = _onboardingQrModelState.value?.let { qr ->
                            LoginUIState.JWTFetchFailed(
                                error.copy(
                                    header = qr.autologinErrorHeader,
                                    message = qr.autologinErrorBody,
                                    primaryButtonLabel = qr.autologinErrorButton,
                                )
                            )
                        } ?: LoginUIState.Error(error)
                    }

                    is CancellationException -> doNothing()
                    else -> handleError(it)
                }
            }
        }
    }

    // Cases are checked in order: safe mode wins over everything, an invalid-password code becomes
    // an inline password field error with the screen kept Plain, and anything else becomes a full
    // Error state. extraAction runs in every case, including safe mode.
    suspend fun handleError(throwable: Throwable, extraAction: (ErrorMessage) -> Unit = {}) {
        val safeModeState = getSafeModeStateForErrorUseCase(throwable)
        when {
            safeModeState.safeModeEnabled -> _uiState.value = LoginUIState.SafeMode

            safeModeState.errorMessage.errorCode == SignInError.INVALID_PASSWORD.errorCode() -> {
                _uiState.value = LoginUIState.Plain
                _passwordValidState.value = false
                _passwordErrorState.value = safeModeState.errorMessage.message
            }

            else -> _uiState.value = LoginUIState.Error(safeModeState.errorMessage)
        }
        extraAction(safeModeState.errorMessage)
    }

    // update swaps the value atomically; a null model stays null.
    fun changeGenerateQrLoadingState(loading: Boolean) {
        _onboardingQrModelState.update { currentValue ->
            currentValue?.copy(showGenerateQrLoading = loading)
        }
    }

    // Restores the generate-QR option and hides the expired message, returning the screen to Plain
    // before reporting the click.
    fun onSignInQrErrorButtonClick() {
        _onboardingQrModelState.update { currentValue ->
            currentValue?.copy(showGenerateQrCode = true, showExpiredMessage = false)
        }
        setUiStateToPlain()

        signInAnalyticsSenderApi.onSignInQrErrorButtonClick()
    }

    // Each call launches a separate coroutine in viewModelScope that is not tracked by
    // tokenFetchJob, so it survives onStopWhenLoadingOrError.
    fun collectSignInWithJsonWebTokenStatus() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                val jsonWebTokenStatusFlow = getJsonWebTokenUseCase.fetchJsonWebTokenStatusFlow()

                // The collector receives this view model, which is why some of its members are
                // internal rather than private.
                jsonWebTokenStatusFlow.collect(SignInViewModelWebTokenStatusCollector(this@SignInViewModel))
            }.onFailure {
                handleError(it)
            }
        }
    }

    // Analytics are sent first, chosen by isUserStatusConsideredAsSuccess, and the UI state is set
    // afterwards by the second when. fromQrCode changes both: QR successes skip timing, and QR
    // error statuses leave the UI state unchanged.
    suspend fun resolveUserStatus(userToken: String, fromQrCode: Boolean = false) {
        val userStatus = userStatusActionSolverApi.solve(userToken)
        val isUserStatusSuccess = isUserStatusConsideredAsSuccess(userStatus)
        when {
            isUserStatusSuccess -> sendSuccessfulSignInEvent(fromQrCode)

            // No error code is passed for a status-based failure.
            !isUserStatusSuccess -> sendUnsuccessfulSignInEvent(fromQrCode, null)
        }
        when (userStatus) {
            // For each of these statuses, the email is stored, the access token is refreshed and
            // the screen moves to Success.
            OutputAction.PASS_FORWARD_NORMAL,
            OutputAction.PASS_FORWARD_ACTIVE_GRACE,
            OutputAction.ERROR_NO_TOKEN,
            OutputAction.PARTIAL,
            OutputAction.FROZEN,
            -> {
                devSaveUserEmailUseCase(_emailState.value)
                refreshAccessTokenUseCase()
                _uiState.value = LoginUIState.Success
            }

            // A paused user only reaches Success when open browse is available; otherwise the
            // screen shows SuccessUserPaused, and no email is saved and no token is refreshed.
            OutputAction.PAUSED -> {
                if (getOpenBrowseAvailability.invoke()) {
                    devSaveUserEmailUseCase(_emailState.value)
                    refreshAccessTokenUseCase()
                    _uiState.value = LoginUIState.Success
                } else {
                    _uiState.value = LoginUIState.SuccessUserPaused
                }
            }

            else -> if (fromQrCode.not()) {
                val error = getUserStatusErrorUseCase(userStatus)
                _uiState.value = LoginUIState.Error(error)
                onSignInError(error.codeMessage)
            }

        }
    }

    // QR failures send nothing. Otherwise the stopwatch is stopped, read and started again, so a
    // later attempt reports time counted from this failure rather than from screen open.
    fun sendUnsuccessfulSignInEvent(fromQrCode: Boolean = false, errorCode: Code?) {
        if (fromQrCode) return
        stopwatchApi.stop()
        val signInTimeInSeconds = stopwatchApi.getElapsedTimeInSeconds()
        signInAnalyticsSenderApi.onSignInResultUnsuccessful(errorCode, signInTimeInSeconds)
        stopwatchApi.start()
    }

    // QR successes send an event with no timing and leave the stopwatch running; form successes
    // stop it and report the elapsed seconds.
    fun sendSuccessfulSignInEvent(fromQrCode: Boolean) {
        if (fromQrCode) {
            signInAnalyticsSenderApi.onSignInQrResultSuccessful()
            return
        }
        stopwatchApi.stop()
        val signInTimeInSeconds = stopwatchApi.getElapsedTimeInSeconds()
        signInAnalyticsSenderApi.onSignInResultSuccessful(signInTimeInSeconds)
    }

    // The when has no else, so adding an OutputAction value will not compile until it is
    // classified here.
    fun isUserStatusConsideredAsSuccess(userStatus: OutputAction) = when (userStatus) {
        OutputAction.PASS_FORWARD_NORMAL,
        OutputAction.PASS_FORWARD_ACTIVE_GRACE,
        OutputAction.PARTIAL,
        OutputAction.FROZEN,
        OutputAction.PAUSED,
        -> true
        OutputAction.ERROR_NO_TOKEN,
        OutputAction.ERROR_CONTACT_TECHNICAL_SUPPORT,
        OutputAction.ERROR_SIGNUP_DISABLED,
        -> false
    }

    fun onSignInError(errorMessage: String) {
        signInAnalyticsSenderApi.onError(errorMessage)
    }

    // The text is also checked for emptiness because the flag starts true; an email that was never
    // validated still fails here when empty.
    fun isEmailValid(): Boolean = _emailValidState.value && _emailState.value.isNotEmpty()

    fun isPasswordValid(): Boolean = _passwordValidState.value && _passwordState.value.isNotEmpty()

    // Returns the launched Job so onSignInButtonClicked can join it. Failures are only logged,
    // leaving the flag and message as they were.
    fun onEmailValidationRequested() = viewModelScope.launch(coroutineDispatcher) {
        kotlin.runCatching {
            if (_emailState.value.isEmpty()) {
                _emailValidState.value = false
                _emailErrorState.value = getErrorMessageUseCase(ErrorMessageKey.FIELD_CANT_BE_EMPTY)
            } else {
                _emailValidState.value = validateEmailAddressUseCase(emailState.value)
                if (_emailValidState.value.not()) {
                    _emailErrorState.value = getErrorMessageUseCase(ErrorMessageKey.ENTER_VALID_EMAIL)
                }
            }
        }.onFailure {
            silentLogger.logError(it)
        }
    }

    // Resets the email field to its initial no-error state, which is also what the UI shows before
    // any validation.
    fun onEmailErrorMessageCleared() {
        _emailErrorState.value = ""
        _emailValidState.value = true
    }

    fun onPasswordErrorMessageCleared() {
        _passwordErrorState.value = ""
        _passwordValidState.value = true
    }

    // Checks run in order: empty, then length, then characters. For example, 4 or 31 characters
    // fail the length check, while 30 characters go on to validatePasswordUseCase.
    fun onPasswordValidationRequested() = viewModelScope.launch(coroutineDispatcher) {
        if (_passwordState.value.isEmpty()) {
            _passwordValidState.value = false
            _passwordErrorState.value = getErrorMessageUseCase(ErrorMessageKey.FIELD_CANT_BE_EMPTY)
        } else if (_passwordState.value.length !in 5..30) {
            _passwordValidState.value = false
            _passwordErrorState.value = getErrorMessageUseCase(ErrorMessageKey.INVALID_PASSWORD_LENGTH)
        } else {
            _passwordValidState.value = validatePasswordUseCase(passwordState.value)
            if (_passwordValidState.value.not()) {
                _passwordErrorState.value = getErrorMessageUseCase(ErrorMessageKey.INVALID_PASSWORD_SPECIAL_CHARS)
            }
        }
    }

    // Does not revalidate; the valid flag and error text stay as they are until cleared or
    // revalidated.
    fun onEmailUpdated(email: String) {
        _emailState.value = email
    }

    fun onPasswordUpdated(password: String) {
        _passwordState.value = password
    }

    fun setUiStateToPlain() {
        _uiState.value = LoginUIState.Plain
    }

    // Only the QR fetch job is cancelled, not any status collector. Setting the handle to null
    // lets resumeFetchTokenIfNeeded start a new fetch.
    fun onStopWhenLoadingOrError() {
        setUiStateToPlain()
        tokenFetchJob?.cancel()
        tokenFetchJob = null
    }

    // Failures go straight to getErrorUseCase instead of handleError, so safe mode is not checked
    // and no extra action runs.
    fun onOpenTermsButtonClicked() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                val termsModel = getTermsModelUseCase()
                _uiState.value = LoginUIState.TermsAndConditions(termsModel)
            }.onFailure {
                val error = getErrorUseCase(it)
                _uiState.value = LoginUIState.Error(error)
            }
        }
    }

    fun onOpenPrivacyPolicyButtonClicked() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                val policyModel = getPolicyUseCase()
                _uiState.value = LoginUIState.PrivacyPolicy(policyModel)
            }.onFailure {
                val error = getErrorUseCase(it)
                _uiState.value = LoginUIState.Error(error)
            }
        }
    }

    // The analytics event is sent even when the guard in fetchSignInQrCode drops the fetch because
    // one is still active.
    fun onGenerateQrCodeClick() {
        fetchSignInQrCode(true)
        signInAnalyticsSenderApi.onSignInGenerateQrButtonClick()
    }

    // Restarts only after a stop or cancellation; a fetch that finished normally keeps a non-null,
    // not-cancelled job, so it is not restarted.
    fun resumeFetchTokenIfNeeded() {
        if (tokenFetchJob == null || tokenFetchJob?.isCancelled == true) {
            fetchSignInQrCode()
        }
    }

    // The set of screen modes that uiState can hold; data classes carry the payload each mode
    // needs to render.
    sealed class LoginUIState {
        object Success : LoginUIState()

        data class TermsAndConditions(val termsModel: TermsModel) : LoginUIState()

        data class PrivacyPolicy(val policyModel: PolicyModel) : LoginUIState()

        data class Error(val message: ErrorMessage) : LoginUIState()

        data class JWTFetchFailed(val message: ErrorMessage) : LoginUIState()

        data class ResetPassword(val email: String) : LoginUIState()

        object SafeMode : LoginUIState()

        object SuccessUserPaused : LoginUIState()

        object Loading : LoginUIState()

        object Plain : LoginUIState()
    }
}
