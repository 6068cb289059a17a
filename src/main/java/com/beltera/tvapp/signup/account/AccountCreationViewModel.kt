/*
 * Backs an account creation form. Each validate method checks one field, publishes an error string
 * on that field's StateFlow (empty when the field is valid) and returns whether the field passed.
 * Error texts and terms data are read once, when the view model is built. fetchConsentUiData loads
 * consent data on the injected dispatcher, replaces the Loading state with Success and decides
 * whether the receive-email screen is shown. checkIfResetPasswordIsRequired asks the email API and
 * returns false when the call fails.
 */
package com.beltera.tvapp.signup.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.authorization.api.ValidateEmailApi
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason
import com.beltera.signup.implementation.payments.presentation.signup.presenter.SignUpFormValidatorApi
import com.beltera.tvapp.truedomain.account.model.AccountCreationFormErrors
import com.beltera.tvapp.truedomain.account.model.SignUpConsentUiDataModel
import com.beltera.tvapp.truedomain.account.usecase.GetAccountCreationFormErrorsUseCase
import com.beltera.tvapp.truedomain.account.usecase.GetSingUpConsentsDataUseCase
import com.beltera.tvapp.truedomain.account.usecase.GetSingUpTermsAndPrivacyDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

@HiltViewModel
class AccountCreationViewModel @Inject constructor(
    private val formValidatorApi: SignUpFormValidatorApi,
    private val validateEmailApi: ValidateEmailApi,
    getAccountCreationFormErrors: GetAccountCreationFormErrorsUseCase,
    getTermsAndPrivacyData: GetSingUpTermsAndPrivacyDataUseCase,
    private val getSingUpConsentsData: GetSingUpConsentsDataUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val silentLogger: SilentLogger
) : ViewModel() {

    /**
     * The consent state has no failure case, so it stays Loading until a fetch completes.
     */
    sealed class ConsentUiData {
        object Loading : ConsentUiData()
        data class Success(val data: SignUpConsentUiDataModel) : ConsentUiData()
    }

    /**
     * An empty string means "no error" in every field flow, so the UI can bind a flow's text
     * directly and show nothing when the field is valid.
     */
    private val EMPTY = ""

    private val _firstNameError = MutableStateFlow(EMPTY)
    val firstNameError = _firstNameError.asStateFlow()

    private val _lastNameError = MutableStateFlow(EMPTY)
    val lastNameError = _lastNameError.asStateFlow()

    private val _emailError = MutableStateFlow(EMPTY)
    val emailError = _emailError.asStateFlow()

    private val _passwordError = MutableStateFlow(EMPTY)
    val passwordError = _passwordError.asStateFlow()

    /**
     * Read once at construction, so every validation message comes from this single snapshot.
     */
    val errors: AccountCreationFormErrors = getAccountCreationFormErrors()
    private val _consentUiData = MutableStateFlow<ConsentUiData>(ConsentUiData.Loading)
    val consentUIData = _consentUiData.asStateFlow()
    /**
     * Starts as true, so the receive-email screen is shown until consent data has been loaded and
     * says otherwise.
     */
    private val _shouldShowReceiveEmailScreen = MutableStateFlow(true)
    val shouldShowReceiveEmailScreen = _shouldShowReceiveEmailScreen.asStateFlow()
    private val _termsAndPrivacyData = MutableStateFlow(getTermsAndPrivacyData())
    val termsAndPrivacyData = _termsAndPrivacyData.asStateFlow()

    fun fetchConsentUiData(isFreeToView: Boolean, isNfl: Boolean) {
        // Each call launches a new coroutine, so if calls overlap, the last one to finish decides
        // both flows.
        viewModelScope.launch(coroutineDispatcher) {
            val singUpConsentsData = getSingUpConsentsData(
                isFreeToView,
                isNfl
            )
            _consentUiData.value = ConsentUiData.Success(singUpConsentsData)

            // The fields checked differ per opt-in: for betting only showMessage counts, and for
            // NFL only showCheckBox. With only bettingOptIn.showCheckBox true, the screen is
            // hidden.
            val shouldShowScreen = singUpConsentsData.marketingOptIn.showMessage ||
                    singUpConsentsData.marketingOptIn.showCheckBox ||
                    singUpConsentsData.bettingOptIn.showMessage ||
                    singUpConsentsData.nflMarketingOptInLabel.showCheckBox
            _shouldShowReceiveEmailScreen.value = shouldShowScreen
        }
    }

    fun validateFirstName(name: String): Boolean {
        // The blank check comes first, so "   " gets the missing-name message rather than the
        // invalid-format one.
        _firstNameError.value = when {
            name.isBlank() -> errors.error_2008_validFirstName
            !(formValidatorApi.isEmptyOrValidName(name)) -> errors.error_20005
            else -> EMPTY
        }
        return _firstNameError.value.isEmpty()
    }

    fun validateLastName(name: String): Boolean {
        // This has the same order as the first-name check: blank first, then format.
        _lastNameError.value = when {
            name.isBlank() -> errors.error_2009_validLastName
            !(formValidatorApi.isEmptyOrValidLastName(name)) -> errors.error_20006
            else -> EMPTY
        }
        return _lastNameError.value.isEmpty()
    }

    fun validateEmail(email: String): Boolean {
        // A blank email gets the no-email message, and only a non-blank one reaches the format
        // check.
        _emailError.value = when {
            email.isBlank() -> errors.signup_emailaddress_error_noemail
            !(formValidatorApi.isEmptyOrValidEmail(email)) -> errors.signin_enterValidEmail
            else -> EMPTY
        }
        return _emailError.value.isEmpty()
    }

    fun validatePassword(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Boolean {
        _passwordError.value = when {
            // A blank password gets the general message, and the validator is never asked about
            // it.
            password.isBlank() -> errors.password_generalerror_tv
            // The invalid reason is looked up only after the password has failed, so a valid
            // password costs a single validator call.
            formValidatorApi.isEmptyOrValidPassword(firstName, lastName, email, password) -> EMPTY
            else -> {
                when (formValidatorApi.getPasswordInvalidReason(
                    firstName,
                    lastName,
                    email,
                    password
                )) {
                    PasswordInvalidReason.PASSWORD_LENGTH -> errors.error_20032
                    PasswordInvalidReason.PASSWORD_ALLOWED_CHARS -> errors.signup_password_unallowedChars
                    PasswordInvalidReason.PASSWORD_MIN_REQUIREMENTS -> errors.error_20033
                    PasswordInvalidReason.PASSWORD_EMAIL_RESTRICTED -> errors.error_20017
                    // Invalid for an unknown reason: no message is shown, but validation fails
                    PasswordInvalidReason.UNKNOWN -> {
                        // The early return skips the outer assignment, so the error is cleared
                        // here. This keeps an earlier message from staying on screen while the
                        // method still returns false.
                        _passwordError.value = EMPTY
                        return false
                    }
                }
            }
        }
        return _passwordError.value.isEmpty()
    }

    suspend fun checkIfResetPasswordIsRequired(email: String): Boolean {
        // The email API call runs on the injected dispatcher, and await suspends until its Rx
        // result arrives.
        return withContext(coroutineDispatcher) {
            try {
                validateEmailApi.isResetRequired(email).await()
            } catch (throwable: Throwable) {
                // Any throwable is logged and turned into false, so the caller carries on as if no
                // reset were needed.
                silentLogger.logError(throwable)
                false
            }
        }
    }

}
