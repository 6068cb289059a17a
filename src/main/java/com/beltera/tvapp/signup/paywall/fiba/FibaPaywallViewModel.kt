/*
 * Builds the state of a FIBA paywall screen and decides which screen to show next. loadData starts
 * two independent coroutines on the injected IO dispatcher. One combines court-side text, image
 * URLs from the court-side Contentful repository and QR data for the FIBA product group into
 * uiState, and maps any failure to an error state. The other reads eventId and publishes the next
 * screen after an entitlement change into screenToDisplayNext. Because eventId is read only when
 * that coroutine runs, it should be set before loadData is called.
 */
package com.beltera.tvapp.signup.paywall.fiba

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tvapp.domain.qr.GetPaywallQrCodeDataUseCase
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.toQrWithTextViewType
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.fiba.repositories.FibaCourtSideContentfulRepository
import com.beltera.tvapp.truedomain.fiba.usecase.GetFibaCourtSideDataUseCase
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
class FibaPaywallViewModel @Inject constructor(
    private val getError: GetErrorUseCase,
    private val silentLogger: SilentLogger,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val fibaCourtsideContentfulRepository: FibaCourtSideContentfulRepository,
    private val fibaCourtsideDataUseCase: GetFibaCourtSideDataUseCase,
    private val getQrCodeData: GetPaywallQrCodeDataUseCase,
    private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase,
) : ViewModel() {

    /**
     * Passed unchanged, null included, to the entitlement use case in loadData.
     */
    var eventId: String? = null
        set(value) {
            field = value
        }

    /**
     * Starts as Loading and moves once to Success or Error; nothing sets it back to Loading.
     */
    private val _uiState = MutableStateFlow<PayWallUiState>(PayWallUiState.Loading)
    val uiState: StateFlow<PayWallUiState> = _uiState.asStateFlow()

    /**
     * Null means there is no pending navigation.
     */
    private val _screenToDisplayNext = MutableStateFlow<ScreenToDisplay?>(null)
    val screenToDisplayNext: StateFlow<ScreenToDisplay?> = _screenToDisplayNext.asStateFlow()

    fun loadData() {
        // The two launches run concurrently, so content loading and the next-screen lookup finish
        // in either order.
        viewModelScope.launch(ioCoroutineDispatcher) {
            // The whole try expression is evaluated before the assignment, so collectors never see
            // partial data.
            _uiState.value = try {
                PayWallUiState.Success(
                    data = fibaCourtsideDataUseCase().run {
                        // Inside run, title, subtitle, description and buttonText come from the
                        // court-side data result.
                        PaywallData(
                            backgroundImageUrl = fibaCourtsideContentfulRepository.getFibaCourtSideContentfulData().tvBackgroundUrl,
                            logoImageUrl = fibaCourtsideContentfulRepository.getFibaCourtSideContentfulData().logoUrl,
                            title = title,
                            subtitle = subtitle,
                            description = description,
                            ctaButtonLabel = buttonText,
                        )
                    },
                    qrCodeData = getQrCodeData(PRODUCT_GROUP).toQrWithTextViewType(),
                )
            } catch (e: Throwable) {
                // A failure from any of the three sources becomes an Error built by getError.
                PayWallUiState.Error(getError(e))
            }
        }
        viewModelScope.launch(ioCoroutineDispatcher) {
            // Passing resetScreenToDisplayNext as onConsumed lets the result be cleared back to
            // null.
            _screenToDisplayNext.value = getScreenToDisplayAfterUserEntitlementsChangeUseCase(
                eventId = eventId,
                onConsumed = ::resetScreenToDisplayNext,
            )
        }
    }

    fun logExceptionSilently(throws: Throwable) {
        // Only logs; uiState and navigation stay unchanged.
        silentLogger.logError(throws)
    }

    fun resetScreenToDisplayNext() {
        // Clears pending navigation by restoring the initial null value.
        _screenToDisplayNext.value = null
    }

    companion object {
        /**
         * The product group sent to the QR code request.
         */
        private val PRODUCT_GROUP = ProductGroup.FIBA
    }
}
