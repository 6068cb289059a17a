package com.beltera.tvapp.presentation.newauth.signin.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.analytics.api.SilentLogger
import com.beltera.authorization.api.analytics.SignInAnalyticsSenderApi
import com.beltera.datetime.api.StopwatchApi
import com.beltera.error.api.model.Code
import com.beltera.error.api.model.ErrorMessage
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.ERROR_NO_TOKEN
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.FROZEN
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PARTIAL
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PASS_FORWARD_ACTIVE_GRACE
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PASS_FORWARD_NORMAL
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PAUSED
import com.beltera.tvapp.domain.safemode.GetSafeModeStateForErrorUseCase
import com.beltera.tvapp.domain.safemode.SafeModeModel
import com.beltera.tvapp.domain.signin.usecase.DevSaveUserEmailUseCase
import com.beltera.tvapp.domain.signin.usecase.DoSignInUseCase
import com.beltera.tvapp.domain.signin.usecase.GetSignInModelUseCase
import com.beltera.tvapp.domain.token.usecase.ForceRefreshAccessTokenUseCase
import com.beltera.tvapp.truedomain.error.model.SignInError
import com.beltera.tvapp.truedomain.error.usecase.GetUserStatusErrorUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseAvailabilityUseCase
import com.beltera.tvapp.truedomain.reset.password.usecase.ResetPasswordRequiredUseCase
import com.beltera.usersession.api.model.LoginData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ManualSignInViewModel @Inject constructor(
    private val doSignIn: DoSignInUseCase,
    private val getSignInModel: GetSignInModelUseCase,
    private val getSafeModeModelForError: GetSafeModeStateForErrorUseCase,
    private val getEmailInputState: GetEmailInputStateUseCase,
    private val getPasswordInputState: GetPasswordInputStateUseCase,
    private val getSignInDestinationToNavigateTo: GetSignedInDestinationUseCase,
    private val shouldResetPassword: ResetPasswordRequiredUseCase,
    private val userStatusActionSolver: UserStatusActionSolverApi,
    private val getUserStatusError: GetUserStatusErrorUseCase,
    private val devSaveUserEmail: DevSaveUserEmailUseCase,
    private val refreshAccessToken: ForceRefreshAccessTokenUseCase,
    private val getOpenBrowseAvailability: GetOpenBrowseAvailabilityUseCase,
    private val stopwatch: StopwatchApi,
    private val signInAnalytics: SignInAnalyticsSenderApi,
    private val silentLogger: SilentLogger,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * This holds the form data, the current state and any error together. Ready without data and
     * Error without a message are both shown as Idle.
     */
    private val _statefulDataFlow = MutableStateFlow(initialStatefulData())
    val dataStateFlow: StateFlow<DataState> = _statefulDataFlow
        .map { statefulData ->
            // Maps the internal state holder onto the UI-facing data state
            when (statefulData.state) {
                StatefulManualSignInData.State.Idle -> DataState.Idle
                StatefulManualSignInData.State.Loading -> DataState.Loading
                StatefulManualSignInData.State.Ready ->
                    statefulData.data?.let { DataState.Ready(it) } ?: DataState.Idle
                StatefulManualSignInData.State.Error ->
                    statefulData.errorMessage?.let { DataState.Error(it) } ?: DataState.Idle
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DataState.Idle)

    /**
     * A single pending one-off event. Each event carries an onConsumed callback that resets this
     * to null. A new event replaces an unconsumed one.
     */
    private val _eventFlow: MutableStateFlow<Event?> = MutableStateFlow(null)
    val eventFlow: StateFlow<Event?> = _eventFlow.asStateFlow()

    init {
        init()
    }

    /**
     * Loads the screen labels and resets the form to empty Valid inputs. It is public, so calling
     * it again discards typed input.
     */
    fun init() {
        viewModelScope.launch(defaultDispatcher) {
            try {
                signInAnalytics.onSignInScreenOpened()
                _statefulDataFlow.updateState(StatefulManualSignInData.State.Loading)

                val data = createData()
                _statefulDataFlow.update { statefulData ->
                    statefulData.copy(
                        data = data,
                        state = StatefulManualSignInData.State.Ready
                    )
                }
                // Timing starts only once the form is ready, so the sign-in duration sent to
                // analytics excludes the loading time.
                stopwatch.start()
            } catch (e: Throwable) {
                handle(e)
            }
        }
    }

    private suspend fun createData(): ManualSignInData {
        val signInModel = getSignInModel()
        return ManualSignInData(
            screenTitle = signInModel.signInTitle,
            emailLabel = signInModel.emailLabel,
            email = "",
            onEmailChange = ::onEmailChange,
            clearEmailInputState = ::clearEmailInputState,
            validateEmail = ::validateEmail,
            emailInputState = ManualSignInData.InputState.Valid,
            passwordLabel = signInModel.passwordLabel,
            password = "",
            onPasswordChange = ::onPasswordChange,
            clearPasswordInputState = ::clearPasswordInputState,
            validatePassword = ::validatePassword,
            passwordInputState = ManualSignInData.InputState.Valid,
            passwordResetText = signInModel.passwordResetText,
            signInButtonText = signInModel.signInButtonText,
            action = ::onSignInClick,
            privacyButtonText = signInModel.privacyButtonText,
            termsAndConditionsText = signInModel.termsConditionsButtonText,
        )
    }

    fun onEmailChange(newEmail: String) {
        _statefulDataFlow.updateData { it.copy(email = newEmail) }
    }

    fun onPasswordChange(newPassword: String) {
        _statefulDataFlow.updateData { it.copy(password = newPassword) }
    }

    fun onSignInClick() {
        validateEmail()
        validatePassword()
        // Both validations above run in launched coroutines, so these checks read the input state
        // from before this click's validation finishes. Only an explicit false blocks here; a null
        // result lets the click through.
        if (dataStateFlow.isEmailValidAndPresent() == false) return
        if (dataStateFlow.isPasswordValidAndPresent() == false) return

        viewModelScope.launch(defaultDispatcher) {
            try {
                // The data is read once, so a later edit to email or password does not change what
                // this attempt sends.
                val data = _statefulDataFlow.value.data ?: return@launch

                // The reset-password check runs before any sign-in analytics or Loading state, so
                // this branch sends no sign-in started or result events.
                if (shouldResetPassword(data.email)) {
                    _eventFlow.value = Event.ResetPassword(data.email) {
                        clearEvent()
                    }
                    return@launch
                }

                signInAnalytics.onSignInStarted()
                _statefulDataFlow.update { it.copy(state = StatefulManualSignInData.State.Loading) }

                onSignInResult(
                    loginData = withContext(ioDispatcher) { doSignIn(data.email, data.password) }
                )
            } catch (throwable: Throwable) {
                // Any failure from the reset check, the sign-in call or result handling ends up
                // here. It updates the UI through the safe-mode model first, then reports the
                // failed attempt with that model's error code.
                val safeModeModel = throwable.toSafeModeModel()
                handle(safeModeModel)

                sendFailedSignInAnalyticsEvent(safeModeModel.errorMessage.errorCode)
                signInAnalytics.onError(safeModeModel.errorMessage.codeMessage)
            }
        }
    }

    private suspend fun onSignInResult(loginData: LoginData) {
        // Only the first component, the user status, is needed to decide the next step.
        val (userStatus) = loginData

        val action = userStatusActionSolver.solve(userStatus)

        // The analytics outcome comes from isConsideredAsSuccess, which is separate from the
        // navigation list below. An action can be reported as a failure and still navigate, or the
        // other way round.
        val isSuccessful = action.isConsideredAsSuccess()
        if (isSuccessful) {
            sendSuccessfulSignInAnalyticsEvent()
        } else {
            sendFailedSignInAnalyticsEvent(null)
        }

        // FROZEN, PARTIAL and ERROR_NO_TOKEN count as a completed sign-in here and navigate like a
        // normal pass. PAUSED is handled on its own branch.
        val successSignInActions = listOf(
            PASS_FORWARD_NORMAL,
            PASS_FORWARD_ACTIVE_GRACE,
            ERROR_NO_TOKEN,
            PARTIAL,
            FROZEN
        )

        // If the form data is gone, no event is emitted and no error is shown. The state stays
        // Loading, although analytics were already sent.
        val userEmail = _statefulDataFlow.value.data?.email ?: return

        when {
            action in successSignInActions -> {
                devSaveUserEmail(userEmail)
                // The token is refreshed before the navigation event is emitted, so the next
                // screen starts with the refreshed token.
                refreshAccessToken()

                _eventFlow.value = Event.SignedIn(
                    getSignInDestinationToNavigateTo(false)
                ) {
                    clearEvent()
                }
            }
            action == PAUSED -> {
                // A paused user with open browse available proceeds as a normal sign-in. Without
                // it, the email is not saved, the token is not refreshed, and the destination
                // lookup gets true.
                if (getOpenBrowseAvailability()) {
                    devSaveUserEmail(userEmail)
                    refreshAccessToken()

                    _eventFlow.value = Event.SignedIn(
                        getSignInDestinationToNavigateTo(false)
                    ) {
                        clearEvent()
                    }
                } else {
                    _eventFlow.value = Event.SignedIn(
                        getSignInDestinationToNavigateTo(true)
                    ) {
                        clearEvent()
                    }
                }
            }
            else -> {
                // Statuses outside the lists above become a screen-level error rather than a field
                // error.
                val errorMessage = getUserStatusError(action)
                _statefulDataFlow.update {
                    it.copy(
                        errorMessage = errorMessage,
                        state = StatefulManualSignInData.State.Error
                    )
                }

                signInAnalytics.onError(errorMessage.codeMessage)
            }
        }
    }

    fun validateEmail() {
        viewModelScope.launch(defaultDispatcher) {
            // If the form is not loaded yet, nothing is validated and the input state stays
            // unchanged.
            val data = _statefulDataFlow.value.data ?: return@launch
            try {
                val validatedEmailInputState = getEmailInputState(data.email)
                _statefulDataFlow.updateData {
                    it.copy(emailInputState = validatedEmailInputState)
                }
            } catch (throwable: Throwable) {
                // A validation failure is only logged; the field keeps its previous input state.
                silentLogger.logError(throwable)
            }
        }
    }

    fun validatePassword() {
        viewModelScope.launch(defaultDispatcher) {
            val data = _statefulDataFlow.value.data ?: return@launch
            try {
                val validatedPasswordInputState = getPasswordInputState(data.password)
                _statefulDataFlow.updateData {
                    it.copy(passwordInputState = validatedPasswordInputState)
                }
            } catch (throwable: Throwable) {
                silentLogger.logError(throwable)
            }
        }
    }

    fun clearEmailInputState() {
        _statefulDataFlow.updateData { it.copy(emailInputState = ManualSignInData.InputState.Valid) }
    }

    fun clearPasswordInputState() {
        _statefulDataFlow.updateData { it.copy(passwordInputState = ManualSignInData.InputState.Valid) }
    }

    private suspend fun handle(throwable: Throwable) {
        val safeModeModel = throwable.toSafeModeModel()
        handle(safeModeModel)
    }

    private fun handle(safeModeModel: SafeModeModel) {
        fun SafeModeModel.isSafeModeEnabled() = safeModeEnabled

        // Only this error code is treated as a field error. Every other error that is not safe
        // mode replaces the screen with an Error state.
        fun SafeModeModel.isErrorCausedByInvalidPassword(): Boolean =
            errorMessage.errorCode == SignInError.INVALID_PASSWORD.errorCode()

        // Safe mode takes priority over the invalid-password check.
        if (safeModeModel.isSafeModeEnabled()) {
            _eventFlow.value = Event.SafeMode { clearEvent() }
        } else if (safeModeModel.isErrorCausedByInvalidPassword()) {
            val passwordInputState = ManualSignInData.InputState.Invalid(
                safeModeModel.errorMessage.message
            )
            // The screen goes back to Ready so the user can retry, and the server message is shown
            // under the password field.
            _statefulDataFlow.update { receiver ->
                receiver.copy(
                    data = receiver.data?.copy(
                        passwordInputState = passwordInputState
                    ),
                    state = StatefulManualSignInData.State.Ready
                )
            }
        } else {
            _statefulDataFlow.update {
                it.copy(
                    errorMessage = safeModeModel.errorMessage,
                    state = StatefulManualSignInData.State.Error
                )
            }
        }
    }

    private fun sendSuccessfulSignInAnalyticsEvent() {
        stopwatch.stop()
        signInAnalytics.onSignInResultSuccessful(stopwatch.getElapsedTimeInSeconds())
    }

    private suspend fun Throwable.toSafeModeModel() = getSafeModeModelForError(this)

    /**
     * The stopwatch is restarted after each failure, so the next attempt's elapsed time is
     * measured from this failure and not from when the screen opened.
     */
    private fun sendFailedSignInAnalyticsEvent(errorCode: Code?) {
        stopwatch.stop()
        signInAnalytics.onSignInResultUnsuccessful(errorCode, stopwatch.getElapsedTimeInSeconds())
        stopwatch.start()
    }

    private fun clearEvent() {
        _eventFlow.value = null
    }

    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: ManualSignInData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }

    sealed interface Event {
        val onConsumed: () -> Unit

        data class SafeMode(override val onConsumed: () -> Unit) : Event

        data class ResetPassword(
            val email: String,
            override val onConsumed: () -> Unit
        ) : Event

        data class SignedIn(
            val destToNavigateTo: Destination,
            override val onConsumed: () -> Unit
        ) : Event {
            enum class Destination {
                PaymentDetailsSignIn, Landing, WelcomeBack
            }
        }
    }

    private fun initialStatefulData() = StatefulManualSignInData(
        data = null,
        errorMessage = null,
        state = StatefulManualSignInData.State.Idle
    )
}
