/*
 * Drives the RallyTv paywall screen through two state flows that the UI observes. loadData starts
 * two independent coroutines on the injected IO dispatcher. One builds the paywall content from
 * the strings use case, the contentful repository and a RALLYTV QR code. The other asks which
 * screen should follow an entitlements change for eventId. resetScreenToDisplayNext is handed to
 * that use case as a callback and also clears the pending next screen.
 */
package com.beltera.tvapp.signup.paywall.rallyTv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tvapp.domain.qr.GetPaywallQrCodeDataUseCase
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.toQrWithTextViewType
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvContentfulRepository
import com.beltera.tvapp.truedomain.rallytv.usecase.GetRallyTvDataUseCase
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
internal class RallyTvPaywallViewModel @Inject constructor(
    private val getError: GetErrorUseCase,
    private val silentLogger: SilentLogger,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val rallyTvContentfulRepository: RallyTvContentfulRepository,
    private val getRallyTvStringsUseCase: GetRallyTvDataUseCase,
    private val getQrCodeData: GetPaywallQrCodeDataUseCase,
    private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase
) : ViewModel() {

    /**
     * Optional event id passed to
     * [GetScreenToDisplayAfterUserEntitlementsChangeUseCase] when [loadData] runs.
     */
    var eventId: String? = null

    /**
     * Starts as Loading, and only loadData replaces it, with Success or Error.
     */
    private val _uiState = MutableStateFlow<PayWallUiState>(PayWallUiState.Loading)
    val uiState = _uiState.asStateFlow()
    /**
     * A null value means no follow-up screen is pending; it is set by loadData and cleared by
     * resetScreenToDisplayNext.
     */
    private val _screenToDisplayNext: MutableStateFlow<ScreenToDisplay?> = MutableStateFlow(null)
    val screenToDisplayNext: StateFlow<ScreenToDisplay?> = _screenToDisplayNext.asStateFlow()

    /**
     * A repeat call launches both coroutines again without going back to Loading, so the previous
     * state stays visible until the new result replaces it.
     */
    fun loadData() {
        viewModelScope.launch(ioCoroutineDispatcher) {
            // The whole try expression is assigned once, so the UI moves from Loading straight to
            // a full Success or to Error. A throw from any of the three fetches gives Error with
            // no partial data.
            _uiState.value = try {
                val rallyTvStrings = getRallyTvStringsUseCase()
                val rallyTvBackgroundModel = rallyTvContentfulRepository.getRallyTvContentfulData()
                PayWallUiState.Success(
                    data = PaywallData(
                        backgroundImageUrl = rallyTvBackgroundModel.tvBackgroundUrl,
                        logoImageUrl = rallyTvBackgroundModel.logoUrl,
                        title = rallyTvStrings.title,
                        description = rallyTvStrings.description,
                        subtitle = rallyTvStrings.subtitle,
                        ctaButtonLabel = rallyTvStrings.buttonText
                    ),
                    qrCodeData = getQrCodeData(ProductGroup.RALLYTV).toQrWithTextViewType()
                )
            } catch (error: Throwable) {
                PayWallUiState.Error(getError(error))
            }
        }
        // This runs concurrently with the content load, so the two flows may update in either
        // order. eventId is read only when this coroutine runs, so set it before calling loadData.
        viewModelScope.launch(ioCoroutineDispatcher) {
            _screenToDisplayNext.value =
                getScreenToDisplayAfterUserEntitlementsChangeUseCase.invoke(
                    eventId,
                    ::resetScreenToDisplayNext
                )
        }
    }

    /**
     * Logs the error silently.
     */
    fun logExceptionSilently(throws: Throwable) {
        silentLogger.logError(throws)
    }

    /**
     * The entitlements use case also receives this method as a callback, so it may run from there
     * as well as from the UI.
     */
    fun resetScreenToDisplayNext() {
        _screenToDisplayNext.value = null
    }
}
