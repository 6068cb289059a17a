/*
 * Builds the payment confirmation screen state and exposes it through a StateFlow. On creation, it
 * reads the current subscription and derives an optional cancel banner. The banner appears only
 * when the payment method is external and names a provider. It then translates the fixed page
 * texts and publishes a single Ready state. Because init calls the builder directly, the state has
 * already moved from Loading to Ready when construction returns, unless a call throws.
 */
package com.beltera.tvapp.presentation.partnersignup.payment.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import com.beltera.analytics.api.SilentLogger
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.model.SubscriptionPaymentType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.PartnerSignUpTranslatedStringsKeys
import com.beltera.tvapp.presentation.partnersignup.R
import com.beltera.tvapp.presentation.partnersignup.payment.confirmation.view.CancelBannerData
import com.beltera.tvapp.presentation.partnersignup.payment.confirmation.view.PaymentConfirmationData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PaymentConfirmationViewModel @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val silentLogger: SilentLogger
) : ViewModel() {

    /**
     * Loading is only the seed value. Init overwrites it before any caller can read uiState, so
     * later collectors receive Ready.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        getPaymentConfirmationData()
    }

    fun getPaymentConfirmationData() {
        // A null subscription is allowed here. It just means no banner, and the page is still
        // built.
        val currentSubscription = userSubscriptionApi.getCurrentSubscriptionSynchronously()

        // Only subscriptions paid through an external provider show the cancel banner
        val thirdPartyProvider = currentSubscription?.paymentMethod?.takeIf { it.type == SubscriptionPaymentType.EXTERNAL }
            ?.details?.provider

        // If the type is not EXTERNAL, takeIf gives null and the banner is null. If the type is
        // EXTERNAL but details or provider is null, the result is the same. Only a non-null
        // provider is substituted, under the key "paymentProvider", into both banner strings.
        val cancelBannerData = thirdPartyProvider?.let { provider ->
            val title = translatedStringsApi.getString(
                PartnerSignUpTranslatedStringsKeys.pacPaymentChangeConfirmationPage_paymentProviderNotice_title,
                false,
                "paymentProvider" to provider
            )
            val subtitle = translatedStringsApi.getString(
                PartnerSignUpTranslatedStringsKeys.pacPaymentChangeConfirmationPage_paymentProviderNotice_text,
                false,
                "paymentProvider" to provider
            )

            CancelBannerData(
                title = title,
                subtitle = subtitle
            )
        }

        // This replaces whatever state was there before. Calling the method again rebuilds the
        // screen from fresh subscription data.
        _uiState.update {
            UiState.Ready(
                PaymentConfirmationData(
                    partnerLogo = R.drawable.tim_partner_logo,
                    title = PartnerSignUpTranslatedStringsKeys.pacPaymentChangeConfirmationPage_title_TIM.translate(),
                    subtitle = PartnerSignUpTranslatedStringsKeys.pacPaymentChangeConfirmationPage_subTitle_TIM.translate(),
                    buttonLabel = PartnerSignUpTranslatedStringsKeys.pacPaymentChangeConfirmationPage_startWatching.translate(),
                    cancelBannerData = cancelBannerData
                )
            )
        }
    }

    /**
     * Forwards the throwable to the silent logger and does not change the UI state.
     */
    fun logExceptionSilently(throws: Throwable) {
        silentLogger.logError(throws)
    }

    /**
     * This member extension is usable only within this class. It uses the getString form that
     * takes no placeholder arguments.
     */
    fun PartnerSignUpTranslatedStringsKeys.translate(): String =
        translatedStringsApi.getString(this)

    sealed class UiState {
        object Loading : UiState()
        data class Ready(val data: PaymentConfirmationData) : UiState()
    }

    companion object
}
