/*
 * Holds the partner payment details screen's state in one StateFlow that the view observes. A
 * caller first suspends on loadDetailsData, which reads the sign-up and sign-in page strings,
 * builds one PaymentDetailsData and moves the state from Loading to Success. The terms and privacy
 * handlers each launch a coroutine on the injected IO dispatcher, fetch their document and replace
 * the state with TermsAndConditions, PrivacyPolicy or Error. Each write replaces the whole state,
 * so the last write to land is what the view sees.
 */
package com.beltera.tvapp.presentation.partnersignup.paymentdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signin.model.PolicyModel
import com.beltera.tvapp.domain.signin.model.TermsModel
import com.beltera.tvapp.domain.signin.usecase.GetPolicyModelUseCase
import com.beltera.tvapp.domain.signin.usecase.GetTermsModelUseCase
import com.beltera.tvapp.presentation.partnersignup.R
import com.beltera.tvapp.presentation.partnersignup.paymentdetails.view.PaymentDetailsData
import com.beltera.tvapp.presentation.partnersignup.paymentdetails.view.PaymentInfoData
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerPaymentSignInPageStrings
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerPaymentSignUpPageStrings
import com.beltera.tvapp.truedomain.partnersignup.usecase.GetPartnerPaymentSignInPageStringsUseCase
import com.beltera.tvapp.truedomain.partnersignup.usecase.GetPartnerPaymentSignUpPageStringsUseCase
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
class PaymentDetailsViewModel @Inject constructor(
    private val getSignUpPageStrings: GetPartnerPaymentSignUpPageStringsUseCase,
    private val getSignInPageStrings: GetPartnerPaymentSignInPageStringsUseCase,
    private val getTermsModelUseCase: GetTermsModelUseCase,
    private val getPolicyUseCase: GetPolicyModelUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    @Named("IO")
    private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as Loading and stays there until loadDetailsData completes; an exception inside it
     * leaves this unchanged.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Runs on the caller's coroutine with no try/catch, so an exception from either strings use
     * case reaches the caller. Both use cases are called one after the other whatever isSignUp is,
     * because the result mixes fields from both.
     */
    suspend fun loadDetailsData(isSignUp: Boolean) {
        val signUpPageStrings = getSignUpPageStrings()
        val signInPageStrings = getSignInPageStrings()
        // Only title and the row list depend on isSignUp. Subtitle and both banner fields always
        // come from the sign-in strings, while description and all button texts always come from
        // the sign-up strings.
        val data = PaymentDetailsData(
            partnerLogo = R.drawable.tim_partner_logo,
            title = if (isSignUp) signUpPageStrings.title else signInPageStrings.title,
            subtitle = signInPageStrings.subtitle,
            description = signUpPageStrings.description,
            backButtonText = signUpPageStrings.backButtonText,
            confirmButtonText = signUpPageStrings.confirmButtonText,
            termsConditionsButtonText = signUpPageStrings.termsButtonText,
            privacyButtonText = signUpPageStrings.privacyButtonText,
            banner3ppCustomers = signInPageStrings.banner3ppCustomers,
            banner3ppCustomersText = signInPageStrings.banner3ppCustomersText,
            paymentDetailStringsData = when (isSignUp) {
                // For example, isSignUp = true yields three rows and false yields four.
                true -> getSignUpContentList(signUpPageStrings)
                false -> getSignInContentList(signInPageStrings)
            }
        )
        // The lambda ignores the previous value, so this also overwrites a Terms, Privacy or Error
        // state already set.
        _uiState.update {
            UiState.Success(
                data = data
            )
        }
    }

    /**
     * Rows in order are pay, payment method and payment date. Null pay and date values become
     * empty strings, and paymentMethodValue is passed through as is.
     */
    private fun getSignUpContentList(signUpPageStrings: PartnerPaymentSignUpPageStrings) = mutableListOf<PaymentInfoData>(
        PaymentInfoData(signUpPageStrings.payTitle, signUpPageStrings.payValue ?: ""),
        PaymentInfoData(signUpPageStrings.paymentMethodTitle, signUpPageStrings.paymentMethodValue),
        PaymentInfoData(signUpPageStrings.paymentDateTitle, signUpPageStrings.paymentDateValue ?: "")
    )

    /**
     * Rows in order are current method, new method, pay and date. Every value except
     * newPaymentMethodValue falls back to an empty string when null.
     */
    private fun getSignInContentList(signInPageStrings: PartnerPaymentSignInPageStrings) = mutableListOf<PaymentInfoData>(
        PaymentInfoData(signInPageStrings.currentPaymentMethodTitle, signInPageStrings.currentPaymentMethodValue ?: ""),
        PaymentInfoData(signInPageStrings.newPaymentMethodTitle, signInPageStrings.newPaymentMethodValue),
        PaymentInfoData(signInPageStrings.payTitle, signInPageStrings.payValue ?: ""),
        PaymentInfoData(signInPageStrings.paymentDateTitle, signInPageStrings.paymentDateValue ?: ""),
    )

    /**
     * Each click starts a new coroutine without cancelling earlier ones, so repeated clicks fetch
     * again and the last to finish sets the state.
     */
    fun onOpenTermsButtonClicked() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                _uiState.value = UiState.TermsAndConditions(getTermsModelUseCase.invoke())
            } catch (throwable: Throwable) {
                // Any Throwable from the terms use case is turned into an ErrorMessage by
                // getErrorUseCase.
                _uiState.value = UiState.Error(getErrorUseCase.invoke(throwable))
            }
        }
    }

    /**
     * Follows the same flow as the terms handler, ending in PrivacyPolicy or Error.
     */
    fun onOpenPrivacyPolicyButtonClicked() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                _uiState.value = UiState.PrivacyPolicy(getPolicyUseCase.invoke())
            } catch (throwable: Throwable) {
                _uiState.value = UiState.Error(getErrorUseCase.invoke(throwable))
            }
        }
    }

    /**
     * Only Success carries PaymentDetailsData, so once another state replaces it the details are
     * no longer held in uiState.
     */
    sealed class UiState {
        object Loading : UiState()
        data class Success(val data: PaymentDetailsData) : UiState()
        data class Error(val message: ErrorMessage) : UiState()

        data class TermsAndConditions(val termsModel: TermsModel) : UiState()

        data class PrivacyPolicy(val policyModel: PolicyModel) : UiState()
    }
}
