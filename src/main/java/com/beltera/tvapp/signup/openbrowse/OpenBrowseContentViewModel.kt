package com.beltera.tvapp.signup.openbrowse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.payments.api.model.ProductGroup
import com.beltera.session.api.token.RefreshTokenAndCheckIfContainsEntitlementSetUseCase
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.sponsorship.api.SponsorshipFeatureVariableApi
import com.beltera.tvapp.domain.payment.usecase.GetOpenBrowsePaywallOfferUseCase
import com.beltera.tvapp.domain.qr.GetPaywallQrCodeDataUseCase
import com.beltera.tvapp.domain.tile.usecase.GetMobileTileUseCase
import com.beltera.tvapp.domain.tile.usecase.TilePlayBackDeeplinkUseCase
import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.toQrWithTextViewType
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentUiData
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetJwtTokenRefreshErrorUiDataUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseContentUiDataUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseStatusUseCase
import com.beltera.tvapp.truedomain.paywall.GetPaywallUrlUseCase
import com.beltera.tvapp.truedomain.paywall.model.PaywallType
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay
import com.beltera.tvapp.truedomain.tppexit.usecase.GetScreenToDisplayAfterUserEntitlementsChangeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel
class OpenBrowseContentViewModel @Inject constructor(
    private val getUiData: GetOpenBrowseContentUiDataUseCase,
    private val getCheapestOffer: GetOpenBrowsePaywallOfferUseCase,
    private val getError: GetErrorUseCase,
    private val getMobileTileUseCase: GetMobileTileUseCase,
    private val getPaywallUrl: GetPaywallUrlUseCase,
    private val getOpenBrowseStatus: GetOpenBrowseStatusUseCase,
    private val getJwtTokenRefreshErrorUiData: GetJwtTokenRefreshErrorUiDataUseCase,
    private val refreshTokenAndCheckIfContainsEntitlementSetUseCase: RefreshTokenAndCheckIfContainsEntitlementSetUseCase,
    private val tilePlayBackDeeplinkUseCase: TilePlayBackDeeplinkUseCase,
    @param:Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val sponsorshipFeatureVariablesApi: SponsorshipFeatureVariableApi,
    private val environmentApi: EnvironmentApi,
    private val getQrCodeData: GetPaywallQrCodeDataUseCase,
    private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase,
) : ViewModel() {
    /**
     * Starts as Loading, so the screen shows progress until the first loadData coroutine sets
     * Success or Error.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _screenToDisplayNext: MutableStateFlow<ScreenToDisplay?> = MutableStateFlow(value = null)
    val screenToDisplayNext: StateFlow<ScreenToDisplay?> = _screenToDisplayNext.asStateFlow()

    fun loadData(paymentType: String, eventId: String) {
        viewModelScope.launch(coroutineDispatcher) {
            // Any failure here (an unknown paymentType, no offer, a failing use case) becomes
            // UiState.Error instead of crashing the coroutine.
            _uiState.value = try {
                // valueOf throws IllegalArgumentException when paymentType matches no PaywallType
                // constant; the catch below turns that into Error.
                val paywallRelevant = PaywallType.valueOf(paymentType)
                // A null offer is treated as a failure, so Success is never built without a price
                // to insert.
                val offer = getCheapestOffer(paywallRelevant) ?: error("No NFL offers available")
                val data = getUiData()
                // Replaces the "%{value}" placeholder with the offer; for example "From
                // %{value}/month" with offer "9.99" gives "From 9.99/month". The same text also
                // fills nflPriceTag.
                val priceTag = data.priceTag.replace(priceFormattingTag, offer)
                val paywallImages = getPaywallUrl(paywallRelevant)
                UiState.Success(
                    data = data.copy(
                        priceTag = priceTag,
                        backgroundImgUrl = paywallImages.backgroundImgUrl,
                        logoImgUrl = paywallImages.logoImgUrl,
                        nflPriceTag = priceTag,
                        isGuest = getOpenBrowseStatus.isGuest(),
                    ),
                    qrCodeData = paywallRelevant.toProductGroup()
                        .let { productGroup -> getQrCodeData(productGroup) }
                        .let { qrWithText -> qrWithText.toQrWithTextViewType() },
                    paywallType = paywallRelevant,
                    sponsorLabel = sponsorshipFeatureVariablesApi.getSponsorshipLabel(),
                    sponsorAdUnitPath = sponsorshipFeatureVariablesApi.getSponsorshipAdUnitPath(),
                    sponsorAdFormatId = sponsorshipFeatureVariablesApi.getSponsorshipAdFormatId(),
                    deviceType = environmentApi.deviceTypeForAds,
                )
            } catch (throwable: Throwable) {
                UiState.Error(getError(throwable))
            }
        }
        // Runs in parallel with the UI data load, so screenToDisplayNext may be emitted before or
        // after uiState becomes Success.
        viewModelScope.launch(coroutineDispatcher) {
            // Passed as a callback so the entitlement-change use case can trigger a token refresh
            // for an event.
            val callback = this@OpenBrowseContentViewModel::refreshTokenWithEntitlementId
            _screenToDisplayNext.value = getScreenToDisplayAfterUserEntitlementsChangeUseCase(eventId, callback)
        }
    }

    fun getPaymentNavigationRoute(
        paywallType: PaywallType,
        eventId: String,
    ): Pair<String, String?> {
        // Builds the playback deeplink before choosing the route, so it exists when the payment
        // flow finishes.
        tilePlayBackDeeplinkUseCase(eventId)
        // Returns the destination route and the sign-up entry origin; only FREEMIUM and NFL carry
        // an origin, all others get null.
        return when (paywallType) {
            PaywallType.FREEMIUM -> "FTV_SIGN_UP" to SignUpEntryOrigin.NFL.name
            PaywallType.NFL -> "COMPLETE_PAYMENT" to SignUpEntryOrigin.NFL.name
            else -> "COMPLETE_PAYMENT" to null
        }
    }

    fun createTilePlayBackDeeplink(eventId: String) {
        tilePlayBackDeeplinkUseCase(eventId)
    }

    /**
     * Refreshes the token once per entitlement on the event's tile and stops at the first one the
     * refreshed token lacks.
     */
    fun refreshTokenWithEntitlementId(eventId: String) {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val tile = getMobileTileUseCase(eventId)
                // With an empty entitlement list the loop is skipped and only the final
                // showLoading(false) runs.
                for (entitlementId in tile.entitlementIds) {
                    showLoading(true)
                    // Only an explicit true counts as entitled; false or null both lead to the JWT
                    // refresh error.
                    if (refreshTokenAndCheckIfContainsEntitlementSetUseCase.execute(entitlementId)
                            .await() == true
                    ) {
                        showLoading(false)
                        continue
                    } else {
                        showLoading(false)
                        // Replaces whatever state is current, including Success, with the refresh
                        // error screen.
                        _uiState.update { handingError() }
                        break
                    }
                }
                // Also reached after a break, so the loading flag is cleared on every non-throwing
                // path.
                showLoading(false)
            } catch (throwable: Throwable) {
                // Errors from the tile lookup or the token refresh also end in the JWT refresh
                // error, not the generic Error state.
                _uiState.update { handingError() }
            }
        }
    }

    sealed interface UiState {
        object Loading : UiState
        data class Success(
            val data: OpenBrowseContentUiData,
            val qrCodeData: SignInViewType?,
            val paywallType: PaywallType,
            val sponsorLabel: String,
            val sponsorAdUnitPath: String?,
            val sponsorAdFormatId: String?,
            val deviceType: String,
        ) : UiState

        data class Error(val errorMessage: ErrorMessage) : UiState
        data class JwtTokenRefreshError(
            val errorTitle: String,
            val errorBody: String,
            val backCtaButtonText: String,
        ) : UiState
    }

    /**
     * NFL paywalls show the logo and the NFL title and description; every other type has no logo
     * and uses the generic texts.
     */
    fun UiState.Success.toPaywallData(): PaywallData = when (paywallType) {
        PaywallType.NFL -> PaywallData(
            data.backgroundImgUrl,
            data.logoImgUrl,
            data.nflTitle,
            null,
            data.nflDescription,
            data.notNowLabel,
        )

        else -> PaywallData(
            data.backgroundImgUrl,
            null,
            data.title,
            null,
            data.description,
            data.notNowLabel,
        )
    }

    /**
     * Only a Success state carries a loading flag; Loading and the error states are left
     * unchanged.
     */
    fun showLoading(isLoading: Boolean) {
        _uiState.update { uiState ->
            if (uiState is UiState.Success) {
                uiState.copy(data = uiState.data.copy(isLoading = isLoading))
            } else {
                uiState
            }
        }
    }

    private fun handingError(): UiState.JwtTokenRefreshError {
        val errorData = getJwtTokenRefreshErrorUiData()
        return UiState.JwtTokenRefreshError(
            errorTitle = errorData.errorTitle,
            errorBody = errorData.errorBody,
            backCtaButtonText = errorData.backButtonText,
        )
    }

    /**
     * Any paywall type other than NFL maps to the DAZN product group for the QR code.
     */
    private fun PaywallType.toProductGroup(): ProductGroup = when (this) {
        PaywallType.NFL -> ProductGroup.NFL
        else -> ProductGroup.DAZN
    }

    /**
     * Declared after the methods that use it, but it is initialized with the instance, so loadData
     * always sees "%{value}".
     */
    private val priceFormattingTag: String = "%{value}"
}
