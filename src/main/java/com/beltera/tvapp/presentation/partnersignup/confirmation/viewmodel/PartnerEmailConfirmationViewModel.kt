/*
 * Drives the partner sign-up email confirmation screen through one StateFlow of
 * PartnerEmailConfirmationUiModel that holds the page text, the typed email, its validity flag,
 * its error text and a PartnerConfirmationUiState for one screen state. On construction the page
 * strings and any saved partner email are loaded synchronously and the state becomes Ready. User
 * actions update that flow: confirming validates the email on the IO dispatcher and then signs up.
 * The terms and privacy buttons fetch their models, and failures become an Error state. The
 * sign-up use case is supplied at creation through the assisted factory, while Dagger injects
 * everything else.
 */
package com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.error.api.model.ErrorMessage
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.tvapp.domain.signin.model.PolicyModel
import com.beltera.tvapp.domain.signin.model.TermsModel
import com.beltera.tvapp.domain.signin.usecase.ErrorMessageKey
import com.beltera.tvapp.domain.signin.usecase.GetErrorMessageUseCase
import com.beltera.tvapp.domain.signin.usecase.GetPolicyModelUseCase
import com.beltera.tvapp.domain.signin.usecase.GetTermsModelUseCase
import com.beltera.tvapp.domain.signin.usecase.ValidateEmailAddressUseCase
import com.beltera.tvapp.presentation.partnersignup.R
import com.beltera.tvapp.presentation.partnersignup.confirmation.view.PartnerEmailConfirmationData
import com.beltera.tvapp.presentation.partnersignup.confirmation.view.PartnerEmailConfirmationUiModel
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState.Back
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState.ConfirmSuccess
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState.Error
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState.Loading
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState.PrivacyPolicy
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState.Ready
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState.TermsAndConditions
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerSignUpResult
import com.beltera.tvapp.truedomain.partnersignup.usecase.GetPartnerConfirmationPageStringsUseCase
import com.beltera.tvapp.truedomain.partnersignup.usecase.SignUpPartnerUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PartnerEmailConfirmationViewModel @AssistedInject constructor(
    private val getPartnerConfirmationPageStringsUseCase: GetPartnerConfirmationPageStringsUseCase,
    private val getTermsModelUseCase: GetTermsModelUseCase,
    private val getPolicyUseCase: GetPolicyModelUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    private val getErrorMessageUseCase: GetErrorMessageUseCase,
    @param:Named("IO") private val ioCoroutineDispatcher : CoroutineDispatcher,
    private val validateEmailAddressUseCase: ValidateEmailAddressUseCase,
    private val silentLogger: SilentLogger,
    private val localPreferencesApi: LocalPreferencesApi,
    @Assisted
    private val signUpPartnerUseCase: SignUpPartnerUseCase
) : ViewModel() {

    /**
     * Every method writes only through update on this flow, so a collector of uiModelState always
     * gets a whole copied model. The copies never share partly edited fields.
     */
    private val _uiModelState = MutableStateFlow(PartnerEmailConfirmationUiModel())
    val uiModelState = _uiModelState.asStateFlow()

    /**
     * Runs during construction, so the first value a collector receives may already be Ready with
     * the strings and email filled in.
     */
    init {
        loadPartnerConfirmationData()
    }

    fun loadPartnerConfirmationData() {
        // Called outside any coroutine, so this use case runs on the thread that builds the
        // ViewModel.
        val partnerConfirmationPageStrings = getPartnerConfirmationPageStringsUseCase.invoke()

        // The logo is a fixed drawable resource and does not come from the strings use case.
        val model = PartnerEmailConfirmationData(
            title = partnerConfirmationPageStrings.title,
            subtitle = partnerConfirmationPageStrings.subtitle,
            partnerLogo = R.drawable.ic_tim_logo,
            emailLabel = partnerConfirmationPageStrings.emailLabel,
            emailFieldTip = partnerConfirmationPageStrings.emailFieldTip,
            backButtonText = partnerConfirmationPageStrings.backButtonText,
            confirmButtonText = partnerConfirmationPageStrings.confirmButtonText,
            termsConditionsButtonText = partnerConfirmationPageStrings.termsConditionsButtonText,
            privacyButtonText = partnerConfirmationPageStrings.privacyButtonText
        )

        _uiModelState.update { currentState ->
            currentState.copy(partnerConfirmationDataState = model)
        }

        // A missing saved email becomes "", which the empty check in onEmailValidationRequested
        // rejects with the field-can't-be-empty message.
        _uiModelState.update { currentState ->
            currentState.copy(emailState = localPreferencesApi.getPartnerEmail() ?: "")
        }
        // Ready is set only after the page data and email are written, in three separate updates.
        _uiModelState.update { currentState ->
            currentState.copy(uiState = Ready
            )
        }
    }

    /**
     * Perform email validation and on success signup user
     */
    fun onConfirmButtonClick() {
        // onEmailValidationRequested launches a coroutine on the IO dispatcher; its job is joined
        // so isEmailValid below reads emailValidState after this round of validation has written
        // it.
        viewModelScope.launch {
            onEmailValidationRequested().join()
            // If emailValidState is true but the email is empty, isEmailValid returns false and no
            // sign-up starts.
            if (isEmailValid()) {
                signUpUser()
            }
        }
    }

    /**
     * Only changes uiState; the email and its validation fields are kept.
     */
    fun onBackButtonClick() {
        _uiModelState.update { currentState ->
            currentState.copy(uiState = Back)
        }
    }

    fun onTermsButtonClick() {
        // Runs on the IO dispatcher. Any Throwable from the use case is mapped by getErrorUseCase
        // into an Error state instead of reaching the scope.
        viewModelScope.launch(ioCoroutineDispatcher) {
            try {
                val termsModel = getTermsModelUseCase.invoke()
                _uiModelState.update { currentState ->
                    currentState.copy(uiState = TermsAndConditions(termsModel))
                }
            } catch (throwable: Throwable) {
                val errorMessage = getErrorUseCase.invoke(throwable)
                _uiModelState.update { currentState ->
                    currentState.copy(uiState = Error(errorMessage))
                }
            }
        }
    }

    fun onPolicyButtonClick() {
        viewModelScope.launch(ioCoroutineDispatcher) {
            try {
                val policyModel = getPolicyUseCase.invoke()
                _uiModelState.update { currentState ->
                    currentState.copy(uiState = PrivacyPolicy(policyModel))
                }
            } catch (throwable: Throwable) {
                val errorMessage = getErrorUseCase.invoke(throwable)
                _uiModelState.update { currentState ->
                    currentState.copy(uiState = Error(errorMessage))
                }
            }
        }
    }

    /**
     * Apart from loadPartnerConfirmationData, this is the only method that returns uiState to
     * Ready from Back, Error, TermsAndConditions, PrivacyPolicy or ConfirmSuccess.
     */
    fun setUiStateToReady() {
        _uiModelState.update { currentState ->
            currentState.copy(uiState = Ready)
        }
    }

    /**
     * Listen to email text changes
     */
    fun onEmailUpdated(email: String) {
        // Stores the text only. emailValidState and emailErrorState keep their previous values
        // until the next validation or onEmailErrorMessageCleared.
        _uiModelState.update { currentState ->
            currentState.copy(emailState = email)
        }
    }

    /**
     * Perform email Validation and update UI accordingly
     */
    fun onEmailValidationRequested() = viewModelScope.launch(ioCoroutineDispatcher) {
        try {
            // Reads the email as it stands when the coroutine runs on IO, which may be after
            // further onEmailUpdated calls.
            if (_uiModelState.value.emailState.isEmpty()) {
                _uiModelState.update { currentState ->
                    currentState.copy(emailValidState = false)
                }
                _uiModelState.update { currentState ->
                    currentState.copy(
                        emailErrorState = getErrorMessageUseCase.invoke(ErrorMessageKey.FIELD_CANT_BE_EMPTY)
                    )
                }
                // This exits only the launched coroutine. The Job returned to onConfirmButtonClick
                // completes normally, and isEmailValid then sees false.
                return@launch
            }
            _uiModelState.update { currentState ->
                val localEmail = _uiModelState.value.emailState
                currentState.copy(emailValidState = validateEmailAddressUseCase.invoke(localEmail))
            }
            // A valid result leaves any earlier error text in place. Only
            // onEmailErrorMessageCleared resets it to "".
            if (_uiModelState.value.emailValidState) return@launch
            _uiModelState.update { currentState ->
                currentState.copy(
                    emailErrorState = getErrorMessageUseCase.invoke(ErrorMessageKey.ENTER_VALID_EMAIL)
                )
            }
        } catch (throwable: Throwable) {
            // Failures are only logged. The validity flag keeps whatever value it held before this
            // run, and that is the value the confirm flow then reads.
            silentLogger.logError(throwable)
        }
    }

    /**
     * Reads the current state directly, so callers must wait for validation to finish first, as
     * onConfirmButtonClick does with join.
     */
    fun isEmailValid(): Boolean {
        return _uiModelState.value.emailValidState && _uiModelState.value.emailState.isNotEmpty()
    }

    /**
     * Sets the flag back to true along with clearing the text, so isEmailValid depends only on the
     * email being non-empty until the next validation.
     */
    fun onEmailErrorMessageCleared() {
        _uiModelState.update { currentState ->
            currentState.copy(emailValidState = true, emailErrorState = "")
        }
    }

    fun signUpUser() = viewModelScope.launch(ioCoroutineDispatcher) {

        // Loading is published before the network call so the view can show progress while the use
        // case runs on IO.
        _uiModelState.update { currentState ->
            currentState.copy(uiState = Loading)
        }

        // The email is read from state at this moment, not passed in, so it is whatever was last
        // set through onEmailUpdated or loaded from preferences.
        val localEmail = _uiModelState.value.emailState
        when (val result = signUpPartnerUseCase(localEmail)) {
            is PartnerSignUpResult.Success -> _uiModelState.update { currentState ->
                currentState.copy(
                    uiState = ConfirmSuccess
                )
            }
            is PartnerSignUpResult.Error -> {
                // The throwable carried by the result is mapped into the same ErrorMessage form
                // used for the terms and policy failures.
                val errorMessage = getErrorUseCase.invoke(result.throwable)
                _uiModelState.update { currentState ->
                    currentState.copy(uiState = Error(errorMessage))
                }
            }
        }
    }

    /**
     * uiState holds exactly one of these at a time. The data variants carry the model or error the
     * view needs to render that state.
     */
    sealed class PartnerConfirmationUiState {
        object Loading : PartnerConfirmationUiState()

        object Ready : PartnerConfirmationUiState()

        object ConfirmSuccess : PartnerConfirmationUiState()

        object Back : PartnerConfirmationUiState()

        data class Error(val message: ErrorMessage) : PartnerConfirmationUiState()

        data class TermsAndConditions(val termsModel: TermsModel) : PartnerConfirmationUiState()

        data class PrivacyPolicy(val policyModel: PolicyModel) : PartnerConfirmationUiState()
    }

    /**
     * Dagger generates this implementation and fills every other constructor parameter; callers
     * pass only the sign-up use case.
     */
    @AssistedFactory
    interface PartnerEmailConfirmationViewModelAssistedFactory {
        fun create(
            signUpPartnerUseCase: SignUpPartnerUseCase
        ): PartnerEmailConfirmationViewModel
    }

    /**
     * The cast of the built ViewModel to T is unchecked, which is why this warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val assistedFactory: PartnerEmailConfirmationViewModelAssistedFactory,
        private val signUpPartnerUseCase: () -> SignUpPartnerUseCase
    ) : ViewModelProvider.Factory {
        /**
         * The signUpPartnerUseCase lambda is invoked on each create, so every ViewModel built here
         * gets the instance the lambda returns at that time.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom passes when modelClass is this class or one of its supertypes, such
            // as ViewModel. Any other class makes require throw IllegalArgumentException.
            require(modelClass.isAssignableFrom(PartnerEmailConfirmationViewModel::class.java)) {
                "Unknown ViewModel class"
            }
            return assistedFactory.create(
                signUpPartnerUseCase.invoke()
            ) as T
        }
    }
}
