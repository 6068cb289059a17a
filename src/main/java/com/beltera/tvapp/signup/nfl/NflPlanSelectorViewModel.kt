/*
 * Drives an NFL plan selection screen by loading offers, storing the chosen one and picking the
 * next route, with results published on a single state flow that starts as Loading. loadData
 * fetches offers on the injected IO dispatcher and merges in paywall images and sponsorship values
 * before posting Success. onOfferClick stores the offer before it calls back.
 * getCompletePaymentPath chooses a route from the user's tier and guest status. Each of these
 * three paths maps a caught exception through the error use case into an Error state, so the same
 * flow carries loading, content and errors.
 */
package com.beltera.tvapp.signup.nfl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.sponsorship.api.SponsorshipFeatureVariableApi
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorContentUiData
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorOffer
import com.beltera.tvapp.domain.payment.usecase.GetNflOffersUseCase
import com.beltera.tvapp.domain.payment.usecase.SetSelectedOfferUseCase
import com.beltera.tvapp.domain.tile.model.UserTierType
import com.beltera.tvapp.domain.tile.usecase.GetUserTierTypeUseCase
import com.beltera.tvapp.domain.tile.usecase.TilePlayBackDeeplinkUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseStatusUseCase
import com.beltera.tvapp.truedomain.paywall.GetPaywallUrlUseCase
import com.beltera.tvapp.truedomain.paywall.model.PaywallType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NflPlanSelectorViewModel @Inject constructor(
    private val getNflUOffers: GetNflOffersUseCase,
    private val getUrl: GetPaywallUrlUseCase,
    private val setSelectedOffer: SetSelectedOfferUseCase,
    private val getError: GetErrorUseCase,
    private val openBrowseStatusUseCase: GetOpenBrowseStatusUseCase,
    @param:Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val getUserTierType: GetUserTierTypeUseCase,
    private val tilePlayBackDeeplinkUseCase: TilePlayBackDeeplinkUseCase,
    private val sponsorshipFeatureVariablesApi: SponsorshipFeatureVariableApi,
) : ViewModel() {

    /**
     * Nothing here sets Loading again, so a repeated loadData keeps showing the previous state
     * until the new result arrives.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun loadData() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val planSelectorOffers = getNflUOffers()
                // An empty list becomes an exception so that it lands in the same Error state as a
                // failed fetch, rather than in a Success with nothing to pick; the paywall request
                // below is then skipped.
                if (planSelectorOffers.planSelectorOffers.isEmpty()) {
                    throw IllegalStateException("Empty nfl offers list")
                }

                val paywallUrlsResult = getUrl(PaywallType.NFL)
                // copy keeps the offers and the other fields from the offers use case and
                // overwrites only the two image URLs and the three sponsorship values.
                val planSelectorDataWithPaywallAssets = planSelectorOffers.copy(
                    backgroundImgUrl = paywallUrlsResult.backgroundImgUrl,
                    logoImgUrl = paywallUrlsResult.logoImgUrl,
                    sponsorLabel = sponsorshipFeatureVariablesApi.getSponsorshipLabel(),
                    sponsorAdUnitPath = sponsorshipFeatureVariablesApi.getSponsorshipAdUnitPath(),
                    sponsorAdFormatId = sponsorshipFeatureVariablesApi.getSponsorshipAdFormatId(),
                )

                _uiState.value = UiState.Success(planSelectorDataWithPaywallAssets)
            } catch (exception: Exception) {
                _uiState.value = UiState.Error(getError(exception))
            }
        }
    }

    // onOfferSet runs on the main thread once the offer is stored, and not when storing it fails.
    fun onOfferClick(offer: NflPlanSelectorOffer, onOfferSet: () -> Unit) {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                setSelectedOffer(offer)
                withContext(Dispatchers.Main) { onOfferSet() }
            } catch (exception: Exception) {
                // A failed store replaces whatever is on screen, including a loaded Success, with
                // Error.
                _uiState.value = UiState.Error(getError(exception))
            }
        }
    }

    // Unknown tiers and guests go through sign-up; known tiers go straight to the NFL payment.
    fun getCompletePaymentPath(eventId: String?): String? {
        // Runs on the caller's thread without a coroutine; a null return means the Error state has
        // already been posted.
        return try {
            val userTierType = getUserTierType()
            if (userTierType == UserTierType.UNKNOWN || openBrowseStatusUseCase.isGuest()) {
                if (!eventId.isNullOrEmpty()) {
                    // The deeplink is registered before the route is returned, so if this call
                    // throws, the method returns null with an Error state instead of the sign-up
                    // route.
                    tilePlayBackDeeplinkUseCase(eventId)
                }
                COMPLETE_SIGN_UP
            } else {
                // Any known tier other than FREEMIUM or DAZN is treated as a failure. For example,
                // a non-guest FREEMIUM user with eventId "e1" has the deeplink registered and gets
                // COMPLETE_NFL_PAYMENT, while a null or empty eventId skips the deeplink but gets
                // the same route.
                if (userTierType != UserTierType.FREEMIUM && userTierType != UserTierType.DAZN) {
                    throw IllegalStateException("Something went wrong")
                }
                if (!eventId.isNullOrEmpty()) {
                    tilePlayBackDeeplinkUseCase(eventId)
                }
                COMPLETE_NFL_PAYMENT
            }
        } catch (exception: Exception) {
            _uiState.value = UiState.Error(getError(exception))
            null
        }
    }

    /**
     * Success holds the merged screen content, Error holds the mapped message, and Loading is only
     * the initial value.
     */
    sealed interface UiState {
        data class Success(val data: NflPlanSelectorContentUiData) : UiState
        data class Error(val errorMessage: ErrorMessage) : UiState
        object Loading : UiState
    }

    companion object {
        /**
         * Routes are handed to callers as plain strings, and null stands for no route.
         */
        private const val COMPLETE_SIGN_UP = "COMPLETE_SIGN_UP"
        private const val COMPLETE_NFL_PAYMENT = "COMPLETE_NFL_PAYMENT"
    }
}
