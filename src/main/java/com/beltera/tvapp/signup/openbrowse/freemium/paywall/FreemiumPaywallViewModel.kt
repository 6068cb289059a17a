/*
 * Drives a freemium paywall screen by loading its text, benefits and background image for an
 * event, and by deciding whether a register click can go on to sign-up. updateEventIdAndLoadData
 * picks women's-sport or standard content, saves that choice in local preferences, and publishes
 * Success or Error through uiState. onRegisterClick checks connectivity, refreshes offers, then
 * either raises moveToSignUp and fires the tile playback deeplink for the stored event id, or
 * publishes an error. Both flows run on the injected IO dispatcher and write to the same uiState.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.featureavailability.api.features.FreemiumUpSellJourneyAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.freemium.repositories.DaznFreemiumSportsRepository
import com.beltera.freemium.usecase.CheckIfWomenSportFreemiumUseCase
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.tvapp.domain.connection.usecase.ConnectionAvailabilityUseCase
import com.beltera.tvapp.domain.connection.usecase.GetConnectionErrorUseCase
import com.beltera.tvapp.domain.payment.usecase.RefreshOffersUseCase
import com.beltera.tvapp.domain.signup.usecase.GetSignUpAvailabilityUseCase
import com.beltera.tvapp.domain.signup.usecase.GetSignUpUnavailableUseCase
import com.beltera.tvapp.domain.tile.usecase.TilePlayBackDeeplinkUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallBenefit
import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallStrings
import com.beltera.tvapp.truedomain.openbrowse.repository.FreemiumPaywallDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FreemiumPaywallViewModel @Inject constructor(
    private val freemiumPaywallDataRepository: FreemiumPaywallDataRepository,
    private val contentfulDataRepository: DaznFreemiumSportsRepository,
    private val getError: GetErrorUseCase,
    private val refreshOffers: RefreshOffersUseCase,
    private val getSignUpAvailability: GetSignUpAvailabilityUseCase,
    private val getSignUpUnavailableErrorMessage: GetSignUpUnavailableUseCase,
    private val connectionAvailabilityUseCase: ConnectionAvailabilityUseCase,
    private val getConnectionErrorMessage: GetConnectionErrorUseCase,
    private val tilePlayBackDeeplinkUseCase: TilePlayBackDeeplinkUseCase,
    private val checkIfWomenSportFreemiumUseCase: CheckIfWomenSportFreemiumUseCase,
    private val silentLogger: SilentLogger,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val localPreferencesApi: LocalPreferencesApi,
    private val freemiumUpSellJourneyAvailabilityApi: FreemiumUpSellJourneyAvailabilityApi,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi,
) : ViewModel() {

    /**
     * Stays null until updateEventIdAndLoadData runs; onRegisterClick reads it later for the
     * deeplink.
     */
    private var _eventId: String? = null
    /**
     * Starts as Loading, so the screen shows progress before any data request finishes.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Turns true only once sign-up is available; the screen observes it to navigate.
     */
    private val _moveToSignUp = MutableStateFlow(false)
    val moveToSignUp = _moveToSignUp.asStateFlow()

    fun onRegisterClick() {
        // Checked synchronously before any coroutine starts, so an offline click shows the
        // connection error at once and never refreshes offers.
        if (connectionAvailabilityUseCase.hasInternetConnection().not()) {
            _uiState.value = UiState.Error(getConnectionErrorMessage())
        } else {
            viewModelScope.launch(ioCoroutineDispatcher) {
                try {
                    // On the success path the state stays Loading, because only moveToSignUp
                    // changes after this.
                    _uiState.value = UiState.Loading

                    // Runs before the availability check; if it throws, the catch below publishes
                    // an error and availability is never queried.
                    refreshOffers()

                    when (getSignUpAvailability()) {
                        is Availability.Available -> {
                            _moveToSignUp.value = true

                            // Call tile playback deeplink only if _eventId is neither null nor empty
                            if (!_eventId.isNullOrEmpty()) {
                                tilePlayBackDeeplinkUseCase(_eventId.orEmpty())
                            }
                        }

                        else -> {
                            // Any availability other than Available maps to the
                            // sign-up-unavailable message.
                            _uiState.value = UiState.Error(getSignUpUnavailableErrorMessage())
                        }
                    }
                } catch (exception: Throwable) {
                    // Errors from the offer refresh, the availability check or the deeplink call
                    // all end up here as an Error state.
                    _uiState.value = UiState.Error(getError(exception))
                }
            }
        }
    }

    fun updateEventIdAndLoadData(eventId: String) {
        // Stored before the coroutine starts, so a register click that comes before loading
        // finishes still sees this id.
        _eventId = eventId
        viewModelScope.launch(ioCoroutineDispatcher) {
            // The try is an expression: whichever branch completes supplies the single state
            // assigned here.
            _uiState.value = try {
                val isWomenSportFreemium = checkIfWomenSportFreemiumUseCase(eventId)
                // Saved before the strings are fetched, so the flag stays stored even if a later
                // step fails.
                localPreferencesApi.setWomenFreemiumEnabledStatus(isWomenSportFreemium)

                val strings = getPaywallStrings(isWomenSportFreemium)
                val benefits = getPaywallBenefits(isWomenSportFreemium)
                val daznFreemiumSportsModel = contentfulDataRepository.getDaznFreemiumSportsModel()
                // If the repository returns null, the !! throws, and the catch below turns that
                // into an Error state.
                UiState.Success(FreemiumPaywallScreenData(strings, benefits, daznFreemiumSportsModel!!.tvBackgroundImgUrl))
            } catch (throwable: Throwable) {
                UiState.Error(getError(throwable))
            }
        }
    }

    fun isNewAuthAvailable(): Boolean {
        // Only Available gives true; every other availability value gives false.
        return exit3ppAvailabilityApi.exit3ppAvailability == Availability.Available
    }

    fun logExceptionSilently(throws: Throwable) {
        silentLogger.logError(throws)
    }

    /**
     * The same flag chooses both the strings and the benefits, so the two always come from the
     * same variant.
     */
    private fun getPaywallStrings(isWomenSportFreemium: Boolean): FreemiumPaywallStrings = if (isWomenSportFreemium) {
        freemiumPaywallDataRepository.getWomenSportFreemiumPaywallStrings()
    } else {
        freemiumPaywallDataRepository.getFreemiumPaywallStrings()
    }

    private fun getPaywallBenefits(isWomenSportFreemium: Boolean): List<FreemiumPaywallBenefit> = if (isWomenSportFreemium) {
        freemiumPaywallDataRepository.getWomenSportFreemiumPaywallBenefits()
    } else {
        freemiumPaywallDataRepository.getFreemiumPaywallBenefits()
    }

    /**
     * Returns the enum constant's name, for example "FTV_SIGN_UP" when the upsell journey is
     * Available and "SIGN_UP" otherwise.
     */
    fun getPaymentMode(): String =
        if (freemiumUpSellJourneyAvailabilityApi.getFreemiumUpSellJourneyAvailability() == Availability.Available) {
            GoogleBillingPaymentProcessMode.FTV_SIGN_UP.name
        } else {
            GoogleBillingPaymentProcessMode.SIGN_UP.name
        }

    /**
     * Loading is a singleton object, while Success and Error carry the screen data or the error
     * message.
     */
    sealed interface UiState {
        data class Success(val data: FreemiumPaywallScreenData) : UiState

        data class Error(val errorMessage: ErrorMessage) : UiState

        object Loading : UiState
    }
}
