/*
 * Loads the Liga Segunda paywall on the IO dispatcher and publishes it as PayWallUiState, which
 * starts as Loading and becomes Success or Error. Also asks
 * GetScreenToDisplayAfterUserEntitlementsChangeUseCase which screen should follow, using eventId,
 * and publishes that in a second flow that resetScreenToDisplayNext clears. Set eventId before
 * calling loadUIData.
 */
package com.beltera.tvapp.signup.paywall.ligasegunda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tvapp.domain.qr.GetPaywallQrCodeDataUseCase
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.toQrWithTextViewType
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.ligasegunda.model.LigaSegundaPaywallUIContent
import com.beltera.tvapp.truedomain.ligasegunda.usecase.GetLigaSegundaPaywallUIContentUseCase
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
class LigaSegundaPaywallViewModel @Inject constructor(
    private val getLigaSegundaPaywallUIContent: GetLigaSegundaPaywallUIContentUseCase,
    private val getError: GetErrorUseCase,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val getQrCodeData: GetPaywallQrCodeDataUseCase,
    private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase
) : ViewModel() {

    /**
     * Read only when the second coroutine in loadUIData runs, so a later change has no effect on a
     * load already started; null is passed on unchanged.
     */
    var eventId: String? = null

    private val _uiState: MutableStateFlow<PayWallUiState> = MutableStateFlow(value = PayWallUiState.Loading)
    val uiState: StateFlow<PayWallUiState> = _uiState.asStateFlow()

    private val _screenToDisplayNext: MutableStateFlow<ScreenToDisplay?> =
        MutableStateFlow(value = null)
    val screenToDisplayNext: StateFlow<ScreenToDisplay?> = _screenToDisplayNext.asStateFlow()

    fun loadUIData() {

        // Both coroutines run at the same time and neither waits for the other, so either flow may
        // update first.
        viewModelScope.launch(ioCoroutineDispatcher) {
            _uiState.value = try {
                val paywallUIContent = getLigaSegundaPaywallUIContent()
                PayWallUiState.Success(
                    paywallUIContent.toPaywallData(),
                    getQrCodeData(ProductGroup.LIGASEGUNDA).toQrWithTextViewType()
                )
            } catch (t: Throwable) {
                // Catches a failure from either the content or the QR code call, so one failure
                // replaces the whole Success state.
                PayWallUiState.Error(getError(t))
            }
        }

        viewModelScope.launch(ioCoroutineDispatcher) {
            // Passes resetScreenToDisplayNext as a callback so the use case can set the value back
            // to null.
            _screenToDisplayNext.value =
                getScreenToDisplayAfterUserEntitlementsChangeUseCase.invoke(
                    eventId,
                    ::resetScreenToDisplayNext
                )
        }
    }

    fun resetScreenToDisplayNext() {
        _screenToDisplayNext.value = null
    }

    /**
     * Copies the content fields into PaywallData in order and leaves the fourth argument null.
     */
    private fun LigaSegundaPaywallUIContent.toPaywallData(): PaywallData {
        return PaywallData(
            backgroundImageUrl,
            logoImageUrl,
            title,
            null,
            description,
            ctaButtonLabel
        )
    }
}
