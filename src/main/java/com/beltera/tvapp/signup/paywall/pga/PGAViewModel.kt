/*
 * PGAViewModel loads the paywall screen's state and the screen to show next. loadData starts two
 * independent coroutines on the injected IO dispatcher. The first sets uiState to Success, holding
 * the paywall content and QR data, or to Error. The second sets screenToDisplayNext from the
 * entitlement-change use case. uiState starts as Loading and screenToDisplayNext starts as null,
 * and resetScreenToDisplayNext clears the latter. Set eventId before calling loadData, because the
 * second coroutine reads it when it runs.
 */
package com.beltera.tvapp.signup.paywall.pga

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tvapp.domain.qr.GetPaywallQrCodeDataUseCase
import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.toQrWithTextViewType
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.pga.model.PGAPaywallUIContent
import com.beltera.tvapp.truedomain.pga.usecase.GetPGAPaywallUIContentUseCase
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

@HiltViewModel
internal class PGAViewModel @Inject constructor(
    private val silentLogger: SilentLogger,
    private val getError: GetErrorUseCase,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val getPGAPaywallUIContentUseCase: GetPGAPaywallUIContentUseCase,
    private val getQrCodeData: GetPaywallQrCodeDataUseCase,
    private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<PayWallUiState>(PayWallUiState.Loading)
    val uiState: StateFlow<PayWallUiState> = _uiState.asStateFlow()

    /**
     * Passed unchanged, even when null, to the entitlement-change use case inside loadData.
     */
    var eventId: String? = null

    private val _screenToDisplayNext = MutableStateFlow<ScreenToDisplay?>(null)
    val screenToDisplayNext: StateFlow<ScreenToDisplay?> = _screenToDisplayNext.asStateFlow()

    fun loadData() {
        viewModelScope.launch(ioCoroutineDispatcher) {
            // A Throwable from either use case call makes the whole state Error, so Success is set
            // only when both calls succeed. update may run this block again if the state changes
            // at the same time, which would repeat both calls.
            _uiState.update {
                try {
                    val paywallData = getPGAPaywallUIContentUseCase().toPaywallData()
                    // The QR content may be null, and Success accepts a null value.
                    val qrContent: SignInViewType.QrWithTextBelowContent? = getQrCodeData(ProductGroup.PGA).toQrWithTextViewType()
                    PayWallUiState.Success(paywallData, qrContent)
                } catch (e: Throwable) {
                    PayWallUiState.Error(getError(e))
                }
            }
        }

        // Runs alongside the first coroutine, so neither result waits for the other.
        viewModelScope.launch(ioCoroutineDispatcher) {
            // The use case gets resetScreenToDisplayNext as its onConsumed callback, so it can
            // clear this value once the screen has been handled.
            _screenToDisplayNext.value = getScreenToDisplayAfterUserEntitlementsChangeUseCase(
                eventId = eventId,
                onConsumed = ::resetScreenToDisplayNext,
            )
        }
    }

    fun logExceptionSilently(throws: Throwable) {
        silentLogger.logError(throws)
    }

    fun resetScreenToDisplayNext() {
        _screenToDisplayNext.value = null
    }

    /**
     * A member extension, so it can be called only within this view model; it copies the six
     * fields one to one.
     */
    fun PGAPaywallUIContent.toPaywallData(): PaywallData = PaywallData(
        backgroundImageUrl = backgroundImageUrl,
        logoImageUrl = logoImageUrl,
        title = title,
        subtitle = subtitle,
        description = description,
        ctaButtonLabel = ctaButtonLabel,
    )
}
