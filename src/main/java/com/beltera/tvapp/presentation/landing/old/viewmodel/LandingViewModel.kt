/*
 * Runs the landing screen's logic by calling use cases on an injected IO dispatcher and publishing
 * each outcome as one UiState in a StateFlow. A second flow holds the start-up tile read from a
 * deep link. Public entry points each start a coroutine in viewModelScope, choose a branch from
 * use-case results and write one state. Any failure goes through onFailure, which turns the
 * throwable into SafeMode or Error. Because StateFlow skips a value equal to the current one,
 * resetState sets Loading so that a repeated object state such as SignIn is emitted again.
 */
package com.beltera.tvapp.presentation.landing.old.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason
import com.beltera.featureavailability.api.model.Availability
import com.beltera.landingpage.analytics.LandingPageAnalyticsSenderApi
import com.beltera.landingpage.api.usecase.ExploreAppProcessUseCase
import com.beltera.landingpage.api.usecase.GetExploreButtonVisibilityUseCase
import com.beltera.session.api.SessionApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.ShouldNavigateToSubscriptionTypeSelectorUseCase
import com.beltera.tvapp.domain.adsconsent.usecase.GetAdsConsentDialogVisibilityUseCase
import com.beltera.tvapp.domain.connection.usecase.ConnectionAvailabilityUseCase
import com.beltera.tvapp.domain.connection.usecase.GetConnectionErrorUseCase
import com.beltera.tvapp.domain.landing.model.LandingModel
import com.beltera.tvapp.domain.landing.usecase.GetLandingConfigUseCase
import com.beltera.tvapp.domain.payment.usecase.RefreshOffersUseCase
import com.beltera.tvapp.domain.safemode.GetSafeModeStateForErrorUseCase
import com.beltera.tvapp.domain.signup.usecase.GetSignUpAvailabilityUseCase
import com.beltera.tvapp.domain.signup.usecase.GetSignUpUnavailableUseCase
import com.beltera.tvapp.domain.signup.usecase.GetTvSignUpButtonVisibilityUseCase
import com.beltera.tvapp.domain.tile.usecase.GetEventIdFromDeepLink
import com.beltera.tvapp.domain.tile.usecase.StartUpTileType
import com.beltera.tvapp.domain.token.usecase.GetSignInStatusUseCase
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.truedomain.error.usecase.GetUserStatusErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt injects every dependency; the dispatcher named "IO" is the one each background coroutine
 * here is launched or switched onto.
 */
@HiltViewModel
class LandingViewModel @Inject constructor(
    private val getLandingConfigUseCase: GetLandingConfigUseCase,
    @param:Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val getSignInStatusUseCase: GetSignInStatusUseCase,
    private val getTvSignUpButtonVisibilityUseCase: GetTvSignUpButtonVisibilityUseCase,
    private val getSafeModeStateForErrorUseCase: GetSafeModeStateForErrorUseCase,
    private val getUserStatusErrorUseCase: GetUserStatusErrorUseCase,
    private val refreshOffersUseCase: RefreshOffersUseCase,
    private val getSignUpAvailabilityUseCase: GetSignUpAvailabilityUseCase,
    private val getSignUpUnavailableUseCase: GetSignUpUnavailableUseCase,
    private val analyticsSender: LandingPageAnalyticsSenderApi,
    private val sessionApi: SessionApi,
    private val getEventIdFromDeepLink: GetEventIdFromDeepLink,
    private val connectionAvailabilityUseCase: ConnectionAvailabilityUseCase,
    private val getConnectionErrorUseCase: GetConnectionErrorUseCase,
    private val getExploreButtonVisibilityUseCase: GetExploreButtonVisibilityUseCase,
    internal val exploreAppProcessUseCase: ExploreAppProcessUseCase,
    private val shouldNavigateToSubscriptionTypeSelectorUseCase: ShouldNavigateToSubscriptionTypeSelectorUseCase,
    private val getAdsConsentDialogVisibilityUseCase: GetAdsConsentDialogVisibilityUseCase,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi
) : ViewModel() {

    /**
     * Starts as Loading. Several coroutines may write it, and the last write wins.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Stays NoTile until onCheckDeeplinkState resolves it. That method sets it just before
     * SuccessLoggedIn, so an observer reacting to SuccessLoggedIn can read the tile already in
     * place.
     */
    private val _deeplinkState = MutableStateFlow<StartUpTileType>(StartUpTileType.NoTile)
    val deeplinkState: StateFlow<StartUpTileType> = _deeplinkState.asStateFlow()

    /**
     * Calls the three use cases in sequence and publishes Success only if all of them return. An
     * exception from any of them skips Success and goes to onFailure instead.
     */
    fun loadLandingData() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val landingModel = getLandingConfigUseCase.invoke()
                val showSignUp = getTvSignUpButtonVisibilityUseCase.invoke()
                val showExplore = getExploreButtonVisibilityUseCase.execute()
                _uiState.value = UiState.Success(landingModel, showSignUp, showExplore)
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Reads the sign-in status once and branches on the user status into landing content, the
     * deep-link check, a paused state or a status-specific error.
     */
    fun loadInitialData(hasTileNavigationFromRegistrationFlow: Boolean) {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                val signInStatusModel = getSignInStatusUseCase.invoke()
                when (signInStatusModel.userStatus) {
                    // For these five statuses, stored sign-in data decides the path. For example,
                    // FROZEN with validSignInDataReadFromDisk false shows the landing buttons,
                    // while FROZEN with valid data goes on to the deep-link check.
                    OutputAction.PASS_FORWARD_NORMAL, OutputAction.PASS_FORWARD_ACTIVE_GRACE, OutputAction.ERROR_NO_TOKEN, OutputAction.PARTIAL, OutputAction.FROZEN -> {
                        if (!signInStatusModel.validSignInDataReadFromDisk) {
                            // loadLandingData starts its own coroutine and handles its own
                            // failures, so this coroutine ends right away.
                            loadLandingData()
                        } else {
                            // This launches a second coroutine rather than running inline, so
                            // onCheckDeeplinkState catches its own failures.
                            onCheckDeeplinkState(hasTileNavigationFromRegistrationFlow)
                        }
                    }

                    // A paused user is treated like a signed-in one when the explore button would
                    // be shown. Otherwise the UI gets SuccessUserPaused.
                    OutputAction.PAUSED -> {
                        if (getExploreButtonVisibilityUseCase.execute()) {
                            onCheckDeeplinkState(hasTileNavigationFromRegistrationFlow)
                        } else {
                            _uiState.value = UiState.SuccessUserPaused
                        }
                    }

                    else -> {
                        // Any other status is mapped to its own error message instead of going
                        // through onFailure.
                        val errorMessage = getUserStatusErrorUseCase.invoke(signInStatusModel.userStatus)
                        _uiState.value = UiState.Error(errorMessage)
                    }
                }
            }.onFailure {
                onFailure(it)
            }
        }
    }

    /**
     * The connection is checked first. With no connection, only the connection error is shown,
     * with no Loading state and no analytics event.
     */
    fun signUp() {
        viewModelScope.launch(coroutineDispatcher) {
            if (!connectionAvailabilityUseCase.hasInternetConnection()) {
                onMissingInternetConnection()
            } else {
                runCatching {
                    // Loading is set before the analytics call and the availability lookups, so
                    // the UI shows progress while they run.
                    _uiState.value = UiState.Loading
                    analyticsSender.onCreateAccountClicked()

                    val signUpAvailability = getSignUpAvailabilityUseCase()
                    // The new sign-up flow needs both the exit3pp feature and sign-up to be
                    // available. Otherwise offers are refreshed and the branch depends only on
                    // sign-up availability. For example, exit3pp NotAvailable with sign-up
                    // Available refreshes offers and then sets SuccessSignUp.
                    if (exit3ppAvailabilityApi.exit3ppAvailability is Availability.Available &&
                        signUpAvailability is Availability.Available
                    ) {
                        _uiState.value = UiState.SuccessNewSignUp
                    } else {
                        refreshOffersUseCase()
                        when (signUpAvailability) {
                            is Availability.Available -> onSignUpAvailable()
                            is Availability.NotAvailable -> {
                                // A reason of any other type becomes null through the safe cast.
                                // It then logs no analytics event but still shows the unavailable
                                // message.
                                handleSignUpUnavailable(signUpAvailability.reason as? SignUpUnavailabilityReason)
                            }
                        }
                    }
                }.onFailure {
                    onFailure(it)
                }
            }
        }
    }

    /**
     * Picks the dual sign-in route when the current session has the partner field set, and the
     * plain sign-in route otherwise.
     */
    fun getSignInRoute(): String = if (sessionApi.getSession().docomoPartner != null) Screen.DualSignIn.route else Screen.SignIn.route

    fun sendSignInAnalyticsEvent() = analyticsSender.onSignInClicked()

    /**
     * Decides between the ads consent dialog and the logged-in state. Failures from either use
     * case are turned into SafeMode or Error.
     */
    fun onCheckDeeplinkState(hasTileNavigationFromRegistrationFlow: Boolean) {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
            // The dialog is shown only when it is due and the caller reports tile navigation from
            // registration. return@launch then leaves without touching deeplinkState or setting
            // SuccessLoggedIn.
            if (getAdsConsentDialogVisibilityUseCase.invoke() && hasTileNavigationFromRegistrationFlow) {
                _uiState.value = UiState.ShowAdsConsentDialog
                return@launch
            }
            _deeplinkState.value = getEventIdFromDeepLink.invoke()
            _uiState.value = UiState.SuccessLoggedIn
            }.onFailure {
                onFailure(it)
            }
        }
    }

    /**
     * Runs on the caller's thread with no coroutine. The analytics event is sent only when a
     * connection exists.
     */
    fun onSignInClicked() {
        if (connectionAvailabilityUseCase.hasInternetConnection()) {
            sendSignInAnalyticsEvent()
            _uiState.value = UiState.SignIn
        } else {
            onMissingInternetConnection()
        }
    }

    fun resetState() {
        _uiState.value = UiState.Loading
    }

    fun exploreButtonClick() {
        viewModelScope.launch {
            runCatching {
                // The coroutine starts on viewModelScope's default dispatcher, and only
                // LandingViewModelExploreButtonClickClosure1x1 runs on the IO dispatcher.
                // OpenBrowse is set only after it returns, and a throw from it goes to onFailure.
                withContext(coroutineDispatcher, LandingViewModelExploreButtonClickClosure1x1(this@LandingViewModel))
                _uiState.value = UiState.OpenBrowse
            }.onFailure { onFailure(it) }
        }
    }

    /**
     * Asks the safe-mode use case about the throwable. Safe mode wins over showing its error
     * message.
     */
    private suspend fun onFailure(throwable: Throwable) {
        getSafeModeStateForErrorUseCase(throwable).let {
            _uiState.value = if (it.safeModeEnabled) UiState.SafeMode else UiState.Error(it.errorMessage)
        }
    }

    /**
     * Not a suspend function, so it can be called from onSignInClicked outside any coroutine as
     * well as from signUp.
     */
    private fun onMissingInternetConnection() {
        _uiState.value = UiState.Error(getConnectionErrorUseCase.invoke())
    }

    private suspend fun onSignUpAvailable() {
        // The payment mode is always SIGN_UP here. Only the subscription-type-selector flag comes
        // from a use case.
        val resultPaymentProcessMode = GoogleBillingPaymentProcessMode.SIGN_UP
        val shouldNavigateToSubscriptionTypeSelector = shouldNavigateToSubscriptionTypeSelectorUseCase.invoke()
        _uiState.value = UiState.SuccessSignUp(resultPaymentProcessMode, shouldNavigateToSubscriptionTypeSelector)
    }

    /**
     * Only two reasons send a dedicated analytics event, but the unavailable message is shown for
     * every reason, null included.
     */
    private suspend fun handleSignUpUnavailable(signUpUnavailabilityReason: SignUpUnavailabilityReason?) {
        when (signUpUnavailabilityReason) {
            SignUpUnavailabilityReason.ACTIVE_SUBSCRIPTION -> analyticsSender.onErrorGoogleAccountWithActiveSubscription()
            SignUpUnavailabilityReason.PAYMENT_PLANS_UNAVAILABLE -> analyticsSender.onErrorPaymentPlansUnavailable()
            else -> doNothing()
        }
        displaySignUpUnavailableMessage()
    }

    private suspend fun displaySignUpUnavailableMessage() {
        _uiState.value = UiState.Error(getSignUpUnavailableUseCase.invoke())
    }

    /**
     * A closed set of screen states. The UI reacts to exactly one of them at a time through
     * uiState.
     */
    sealed class UiState {
        object Loading : UiState()
        /**
         * The only state that carries landing content, together with whether the sign-up and
         * explore buttons are visible.
         */
        data class Success(
            val landingConfigs: LandingModel,
            val showSignUpButton: Boolean,
            val showExploreButton: Boolean
        ) : UiState()
        object SuccessLoggedIn : UiState()
        object SuccessUserPaused : UiState()
        /**
         * Carries the payment process mode and whether sign-up should open the subscription type
         * selector first.
         */
        data class SuccessSignUp(
            val paymentProcessMode: GoogleBillingPaymentProcessMode,
            val shouldNavigateToSubscriptionTypeSelector: Boolean
        ) : UiState()
        object SuccessNewSignUp : UiState()
        data class Error(val errorMessage: ErrorMessage) : UiState()
        object SignIn : UiState()
        object ShowAdsConsentDialog : UiState()
        object SafeMode : UiState()
        object OpenBrowse : UiState()
    }
}
