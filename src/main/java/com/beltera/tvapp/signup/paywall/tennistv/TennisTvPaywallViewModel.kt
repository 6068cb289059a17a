/*
 * Builds the Tennis TV paywall screen state and tracks which screen should follow an entitlement
 * change. loadData starts two independent coroutines on the injected IO dispatcher. The first
 * combines paywall text, background and logo images and QR code data into one Success state, or
 * turns any thrown error into Error. The second stores the screen chosen by the entitlement use
 * case and passes resetScreenToDisplayNext to it as a callback. The UI only sees read-only
 * StateFlows, so every change goes through this class.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tvapp.domain.qr.GetPaywallQrCodeDataUseCase
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.toQrWithTextViewType
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvContentfulRepository
import com.beltera.tvapp.truedomain.tennistv.usecase.GetTennisTvDataUseCase
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay
import com.beltera.tvapp.truedomain.tppexit.usecase.GetScreenToDisplayAfterUserEntitlementsChangeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TennisTvPaywallViewModel @Inject constructor(
    private val getError: GetErrorUseCase,
    private val silentLogger: SilentLogger,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val tennisTvContentfulRepository: TennisTvContentfulRepository,
    private val getTennisTvDataUseCase: GetTennisTvDataUseCase,
    private val getQrCodeData: GetPaywallQrCodeDataUseCase,
    private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase
) : ViewModel() {
    /**
     * Read when the second coroutine runs, so set it before calling loadData; a null value is
     * passed on unchanged.
     */
    var eventId: String? = null

    /**
     * Loading is set only here, so a repeat loadData keeps the previous state visible until the
     * new result arrives.
     */
    private val _uiState = MutableStateFlow<PayWallUiState>(PayWallUiState.Loading)
    val uiState: StateFlow<PayWallUiState> = _uiState.asStateFlow()

    /**
     * Null means no navigation is pending.
     */
    private val _screenToDisplayNext = MutableStateFlow<ScreenToDisplay?>(null)
    val screenToDisplayNext: StateFlow<ScreenToDisplay?> = _screenToDisplayNext.asStateFlow()

    fun loadData() {
        viewModelScope.launch(ioCoroutineDispatcher) {
            // Any failure in the three fetches replaces the whole state with Error, so a partial
            // Success is never published.
            _uiState.value = try {
                val tennisTvPaywallStrings = getTennisTvDataUseCase()
                val tennisTvBackgroundModel =
                    tennisTvContentfulRepository.getTennisTvContentfulData()

                val paywallData = PaywallData(
                    backgroundImageUrl = tennisTvBackgroundModel.tvBackgroundUrl,
                    logoImageUrl = tennisTvBackgroundModel.logoUrl,
                    title = tennisTvPaywallStrings.title,
                    subtitle = tennisTvPaywallStrings.subtitle,
                    description = tennisTvPaywallStrings.description,
                    ctaButtonLabel = tennisTvPaywallStrings.buttonText
                )

                val qrData = getQrCodeData(ProductGroup.TENNISTV)
                PayWallUiState.Success(data = paywallData, qrCodeData = qrData.toQrWithTextViewType())
            } catch (e: Throwable) {
                PayWallUiState.Error(getError(e))
            }
        }

        // This runs in parallel with the paywall load, and neither coroutine waits for the other.
        viewModelScope.launch(ioCoroutineDispatcher) {
            _screenToDisplayNext.value =
                getScreenToDisplayAfterUserEntitlementsChangeUseCase(eventId, ::resetScreenToDisplayNext)
        }
    }

    /**
     * Only logs the error; uiState is left unchanged.
     */
    fun logExceptionSilently(throws: Throwable) {
        silentLogger.logError(throws)
    }

    /**
     * StateFlow drops a value equal to its current one, so clearing to null lets the same screen
     * be emitted again later.
     */
    fun resetScreenToDisplayNext() {
        _screenToDisplayNext.value = null
    }
}
