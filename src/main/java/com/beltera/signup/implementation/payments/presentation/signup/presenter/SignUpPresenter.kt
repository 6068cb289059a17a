/*
 * Runs the sign-up screen. attachView picks one of three FeaturePresenter layouts from
 * paymentFlowData.paymentType, fetches the marketing config and fills the view. The validate
 * methods and the layout's button check then react to the user's edits. signUpUser sends the
 * trimmed form through signUpService and saves the credentials with smartLockApi.
 * handleSignUpSuccess then routes the user by the status that userStatusActionSolverApi reads from
 * the token, and each route runs only after loginApi.handleTokenUpdate succeeds. The shared state
 * is featurePresenter, the submitted email, the betting checkbox value and the marketing inversion
 * flag, and featurePresenter must be set by attachView before anything else uses it.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.events.TraceEvent
import com.beltera.authorization.api.LoginApi
import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SmartLockApi
import com.beltera.authorization.api.ValidateEmailApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.fraud.DalsaLioApi
import com.beltera.fraud.jalvafen.JalvafenApi
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.privacypolicy.analytics.PrivacyPolicyAnalyticsSenderApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.api.services.signup.SignUpApi
import com.beltera.session.api.api.signup.model.SignUpParams
import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.ERROR_CONTACT_TECHNICAL_SUPPORT
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.ERROR_NO_TOKEN
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.ERROR_SIGNUP_DISABLED
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.FROZEN
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PARTIAL
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PASS_FORWARD_ACTIVE_GRACE
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PASS_FORWARD_NORMAL
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.PAUSED
import com.beltera.signup.api.date.SignUpDateApi
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFeatureType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.signuplinks.LinkDispatcher
import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter.GoogleBillingFacade
import com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter.CheckPaymentStatusUseCase
import com.beltera.signup.implementation.payments.presentation.signup.betting.BettingOptIn
import com.beltera.signup.implementation.payments.presentation.signup.betting.BettingOptInApi
import com.beltera.signup.implementation.payments.presentation.signup.errors.SignUpDAZNError
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptIn
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptInApi
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_ALLOWED_CHARS
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_EMAIL_RESTRICTED
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_LENGTH
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_MIN_REQUIREMENTS
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.UNKNOWN
import com.beltera.signup.implementation.payments.presentation.signup.presenter.model.SignUpMessage
import com.beltera.signup.implementation.payments.presentation.signup.view.MarketingOptionData
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpContract
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpDescriptionMode
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpFields
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.UserSessionMessage
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Provider

/**
 * Also listens for the Google Billing registration result through CheckPaymentStatusUseCase's
 * listener interface. A failure only unlocks the form, and a success opens either the add-on
 * purchase or home.
 */
class SignUpPresenter(
    val scheduler: ApplicationScheduler,
    val translatedStringsApi: TranslatedStringsResourceApi,
    val navigator: PaymentsNavigator,
    val finishPaymentsNavigator: FinishPaymentsNavigator,
    val signUpService: SignUpApi,
    val loginApi: LoginApi,
    val userStatusActionSolverApi: UserStatusActionSolverApi,
    val formValidatorApi: SignUpFormValidatorApi,
    val autoTokenRenewalApi: AutoTokenRenewalApi,
    val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    val sessionApi: SessionApi,
    val providerRegionSignUp: Provider<RegionSignUp>,
    val performanceMonitorApi: PerformanceMonitorApi,
    val dalsaLioApi: DalsaLioApi,
    val googleBillingFacade: GoogleBillingFacade,
    val paymentFlowData: PaymentFlowData,
    val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
    val signInProcessUseCase: SignInProcessUseCase,
    val smartLockApi: SmartLockApi,
    val silentLogger: SilentLogger,
    val startUpLinksApi: StartUpLinksApi,
    val mobileAnalyticsSender: MobileAnalyticsSender,
    val marketingOptInApi: MarketingOptInApi,
    val bettingOptInApi: BettingOptInApi,
    val openHomeUseCase: OpenHomeUseCase,
    val signUpDateApi: SignUpDateApi,
    val authorizationHeaderApi: AuthorizationHeaderApi,
    val messagesApi: MessagesApi,
    val environmentApi: EnvironmentApi,
    val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    val validateEmailApi: ValidateEmailApi,
    val privacyPolicyAnalyticsSenderApi: PrivacyPolicyAnalyticsSenderApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val linkDispatcher: LinkDispatcher,
    val linkNavigator: LinkNavigator,
    val jalvafenApi: JalvafenApi
) : SignUpContract.Presenter(), CheckPaymentStatusUseCase.GoogleBillingRegistrationSubscriptionListener {

    // Assigned only in attachView. Because it is lateinit, every delegating override (signUpUser,
    // validatePassword, handleBackPressed and the rest) throws if called before a view has been
    // attached.
    lateinit var featurePresenter: FeaturePresenter
    // Set from the submitted form in signUpUser and forwarded later to the payment page and home
    // navigation, which do not get the form data themselves. It is null until a sign-up has been
    // submitted.
    var email: String? = null
    // Mirrors the betting checkbox through onBettingCheckboxStateChanged. It is read once after a
    // successful sign-up, and consent is sent only when it is true.
    var bettingConsent = false
    // Copied from the fetched marketing config's invertCheck. It stays false if the config request
    // fails, because the error path leaves it untouched. When true, signUpUser flips
    // allowMarketingMails in the form data before the request parameters are built.
    var invertCheckMarketingConsent = false
    // Placeholder option with empty text and a click handler that does nothing. The free-to-view
    // layout puts it in the region-gated marketing slot.
    val MARKETING_OPTION_EMPTY = MarketingOptionData("", SignUpPresenterMARKETINGOPTIONEMPTYClosure)

    // The order matters here. featurePresenter must exist before the marketing request can finish,
    // because both of its callbacks call inflateUI on it. The performance trace started here is
    // stopped by stopSignUpTrace when back is pressed.
    override fun attachView(view: SignUpContract.View) {
        super.attachView(view)
        featurePresenter = buildFeaturePresenter()
        performanceMonitorApi.startTrace(TraceEvent.SIGN_UP_GOOGLE_PAYMENT)
        // The betting config is read synchronously and captured by both callbacks, so the betting
        // part of the form is the same whether the marketing request succeeds or falls back.
        val bettingConfig = bettingOptInApi.bettingConfig
        // A failed marketing request is only logged silently, and the form is still filled from
        // marketingOptInApi.getDefault(). The screen is therefore built either way, though
        // possibly with default marketing wording.
        scheduler.schedule(
            single = marketingOptInApi.getMarketingConfig(),
            onNextAction = { marketingConfig ->
                invertCheckMarketingConsent = marketingConfig.invertCheck
                featurePresenter.inflateUI(marketingConfig, bettingConfig)
            },
            onErrorAction = { error ->
                silentLogger.logError(error)
                featurePresenter.inflateUI(marketingOptInApi.getDefault(), bettingConfig)
            },
            subscriber = this
        )

        // Starts listening for the SignUpMessage actions that this presenter's error dialogs emit;
        // see observeSignUpMessages.
        observeSignUpMessages()
    }

    // For example, REDESIGNED_GOOGLE_BILLING_FEATURE_V1 gives the redesigned layout and
    // FTV_BILLING_FEATURE the free-to-view layout. Any other payment type falls back to the
    // regular layout.
    fun buildFeaturePresenter(): FeaturePresenter = when (paymentFlowData.paymentType) {
        PaymentFeatureType.REDESIGNED_GOOGLE_BILLING_FEATURE_V1 -> RedesignedSignUpPresenter()
        PaymentFeatureType.FTV_BILLING_FEATURE -> FreeToViewSignUpPresenter()
        else -> RegularSignUpPresenter()
    }

    override fun detachView() {
        // disposeFor receives this presenter, which is the same subscriber passed to every
        // scheduler.schedule call in the class. It runs before the base class detaches the view.
        scheduler.disposeFor(this)
        super.detachView()
    }

    // Locks the form, then chains the backend sign-up and the credential save into one Single. A
    // failure in either step reaches the same error handler, which shows the error after the
    // safe-mode check, unlocks the form, re-enables the TV footer and reports the backend error to
    // analytics.
    override fun signUpUser(data: SignUpData) {
        featurePresenter.onSignUp()
        showProgress()
        if (environmentApi.isTv()) view.disableFooterSignUp()
        // Must run before createSignUpParams copies allowMarketingMails, otherwise the inversion
        // would not reach the request.
        if (invertCheckMarketingConsent) data.invertAllowMarketingMails()
        // Kept for the navigation that follows a successful sign-up, which receives only a token
        // and an AuthResult.
        email = data.email
        val signUpParams = featurePresenter.createSignUpParams(data)
        scheduler.schedule(
            single = signUpService.signUpUser(signUpParams)
                .flatMap { signUpResponse ->
                    saveNewCredentialsToSmartLock(signUpParams, signUpResponse)
                },
            onNextAction = { handleCredentialsSavingResult(it) },
            onErrorAction = {
                showErrorWithSafeModeCheck(it.errorMessage)
                hideProgress()
                if (environmentApi.isTv()) view.enableFooterSignUp()
                signUpAnalyticsSenderApi.onSignUpBackendError(it.errorMessage)
            },
            subscriber = this
        )
    }

    // Delegates entirely to the layout. The layout both returns whether the form is valid and
    // enables or disables the sign-up button as a side effect.
    override fun checkSignUpButtonEnabledState(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        reenterPassword: String,
        reenterEmail: String
    ) = featurePresenter.checkSignUpButtonEnabledState(
        firstName,
        lastName,
        email,
        password,
        reenterPassword,
        reenterEmail
    )

    // On TV a blank name is rejected with its own message before the validator is consulted.
    // Otherwise isEmptyOrValidName decides whether the error is hidden or error_20005 is shown.
    // The TV check must come first, or a blank TV entry would get the validator's verdict instead.
    override fun validateFirstName(name: String): Boolean = when {
        environmentApi.isTv() && name.isBlank() -> {
            view.showFirstNameError(translation(error_2008_validFirstName))
            false
        }
        formValidatorApi.isEmptyOrValidName(name) -> {
            view.hideFirstNameError()
            true
        }
        else -> {
            view.showFirstNameError(translation(error_20005))
            false
        }
    }

    // Same pattern as validateFirstName, using the last-name validator and the last-name messages.
    override fun validateLastName(name: String): Boolean = when {
        environmentApi.isTv() && name.isBlank() -> {
            view.showLastNameError(translation(error_2009_validLastName))
            false
        }
        formValidatorApi.isEmptyOrValidLastName(name) -> {
            view.hideLastNameError()
            true
        }
        else -> {
            view.showLastNameError(translation(error_20006))
            false
        }
    }

    // Same pattern again. The TV blank case and the invalid case use different messages: one asks
    // for an email, the other asks for a valid one.
    override fun validateEmail(email: String): Boolean = when {
        environmentApi.isTv() && email.isBlank() -> {
            view.showEmailError(translation(signup_emailaddress_error_noemail))
            false
        }
        formValidatorApi.isEmptyOrValidEmail(email) -> {
            view.hideEmailError()
            true
        }
        else -> {
            view.showEmailError(translation(signin_enterValidEmail))
            false
        }
    }

    // Unlike the single-field validators, it returns nothing. It only toggles the mismatch
    // message, and the button state is left to checkSignUpButtonEnabledState.
    override fun validateReenterEmail(email: String, reenteredEmail: String) {
        if (formValidatorApi.isEmptyOrValidReEnteredEmail(email, reenteredEmail)) view.hideReEnterEmailError() else {
            view.showReEnterEmailError(translation(mob_confirmation_email_address_match_error))
        }
    }

    override fun validatePassword(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Boolean {
        // getEmail returns its argument unchanged in all three layouts, so the validator receives
        // the email exactly as typed.
        val emailForValidation = featurePresenter.getEmail(email)
        return when {

            // As with the other fields, a blank password on TV is rejected before any validator
            // call.
            environmentApi.isTv() && password.isBlank() -> {
                view.showPasswordError(translation(password_generalerror_tv))
                false
            }

            formValidatorApi.isEmptyOrValidPassword(
                firstName, lastName, emailForValidation, password
            ) -> {
                view.hidePasswordError()
                true
            }

            else -> {
                // On failure a second validator call supplies the reason, and the reason picks the
                // message. For example, PASSWORD_LENGTH shows error_20032.
                when (formValidatorApi.getPasswordInvalidReason(
                    firstName,
                    lastName,
                    emailForValidation,
                    password
                )) {
                    PASSWORD_LENGTH -> {
                        view.showPasswordError(translation(error_20032))
                    }
                    PASSWORD_ALLOWED_CHARS -> {
                        view.showPasswordError(translation(signup_password_unallowedChars))
                    }
                    PASSWORD_MIN_REQUIREMENTS -> {
                        view.showPasswordError(translation(error_20033))
                    }
                    PASSWORD_EMAIL_RESTRICTED -> {
                        view.showPasswordError(translation(error_20017))
                    }
                    // UNKNOWN shows nothing and leaves any earlier password message as it was, yet
                    // the method still returns false.
                    UNKNOWN -> doNothing()
                }
                false
            }
        }
    }

    // Like validateReenterEmail, it only toggles the mismatch message and returns nothing.
    override fun validateReEnterPassword(password: String, reenteredPassword: String) {
        if (formValidatorApi.isEmptyOrValidReEnteredPassword(
                password,
                reenteredPassword
            )
        ) view.hideReEnterPasswordError()
        else {
            view.showReEnterPasswordError(translation(signup_passwordsDoesntMatch))
        }
    }

    // Every layout stops the sign-up performance trace here and returns false.
    override fun handleBackPressed(): Boolean = featurePresenter.handleBackPressed()

    override fun onFirstNameFocusGained() {
        signUpAnalyticsSenderApi.onFirstNameFocusGained()
    }

    override fun onLastNameFocusGained() {
        signUpAnalyticsSenderApi.onLastNameFocusGained()
    }

    override fun onEmailFocusGained() {
        signUpAnalyticsSenderApi.onEmailFocusGained()
    }

    override fun onReenterEmailFocusGained() {
        signUpAnalyticsSenderApi.onReEnterEmailFocusGained()
    }

    override fun onPasswordFocusGained() {
        signUpAnalyticsSenderApi.onPasswordFocusGained()
    }

    override fun onReEnterPasswordFocusGained() {
        signUpAnalyticsSenderApi.onReEnterPasswordFocusGained()
    }

    override fun onMarketingCheckboxStateChanged(selected: Boolean) {
        signUpAnalyticsSenderApi.onMarketingCheckboxStateChanged(selected)
    }

    // This is the only checkbox callback that keeps state. The marketing checkbox reaches the
    // request through SignUpData.allowMarketingMails instead.
    override fun onBettingCheckboxStateChanged(selected: Boolean) {
        bettingConsent = selected
        signUpAnalyticsSenderApi.onBettingCheckboxStateChanged(selected)
    }

    // Analytics receive the opposite of isChecked. The re-enter toggle below applies the same
    // inversion.
    override fun onPasswordToggleButtonClicked(isChecked: Boolean) {
        signUpAnalyticsSenderApi.onPasswordToggleButtonClicked(!isChecked)
    }

    override fun onReenterPasswordToggleButtonClicked(isChecked: Boolean) {
        signUpAnalyticsSenderApi.onReenterPasswordToggleButtonClicked(!isChecked)
    }

    // Only unlocks the form, and no message is shown.
    override fun onGoogleBillingRegistrationSubscriptionFailure() {
        hideProgress()
    }

    // After billing registration succeeds, a flow with an add-on continues to the add-on purchase
    // instead of going home.
    override fun onGoogleBillingRegistrationSubscriptionSuccess() {
        if (paymentFlowData.hasAddon) navigator.openBuyAddon() else openHomeUseCase.execute()
    }

    // The layout hook runs first (it is empty except in free-to-view, which sends analytics), then
    // the shared sign-in process.
    override fun onSignInClicked() {
        featurePresenter.onSignIn()
        signInProcessUseCase.execute()
    }

    override fun isFreeToViewFlow() = featurePresenter.isFreeToView()

    override fun navigateToResetPassword(email: String) {
        navigator.openResetPassword(email)
    }

    // Strategy for each layout, chosen in buildFeaturePresenter. The outer presenter hands it the
    // UI building, the button-state check, the sign-up parameters, the PARTIAL route, back
    // handling and click analytics. The implementations are inner classes so they can reach view
    // and the outer helpers.
    interface FeaturePresenter {
        fun inflateUI(marketingOptIn: MarketingOptIn, bettingOptIn: BettingOptIn)

        fun checkSignUpButtonEnabledState(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            reenterPassword: String,
            reenterEmail: String
        ): Boolean

        fun createSignUpParams(data: SignUpData): SignUpParams

        /**
         * Called only from chooseWhereToGo, and only for the PARTIAL user status.
         */
        fun chooseWherePartialShouldGo(token: String, authResult: AuthResult)

        fun handleBackPressed(): Boolean

        fun onSignUp()

        fun onSignIn()

        fun getEmail(email: String): String

        fun isFreeToView(): Boolean
    }

    // Default layout, used for every payment type other than the redesigned and free-to-view ones.
    inner class RegularSignUpPresenter : FeaturePresenter {
        override fun inflateUI(marketingOptIn: MarketingOptIn, bettingOptIn: BettingOptIn) {
            mobileAnalyticsSender.onSignUpDaznScreenNameSet()
            inflateRegularUI(marketingOptIn, bettingOptIn)
        }

        /**
         * isValidForm receives the names, the email and both password fields. reenterEmail is
         * accepted by this method but not passed on.
         */
        override fun checkSignUpButtonEnabledState(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            reenterPassword: String,
            reenterEmail: String
        ): Boolean = if (formValidatorApi.isValidForm(
                firstName,
                lastName,
                email,
                password,
                reenterPassword
            )
        ) {
            view.enableButton()
            true
        } else {
            view.disableButton()
            false
        }

        override fun createSignUpParams(data: SignUpData): SignUpParams = getSignUpParams(data)

        /**
         * A partial account is sent to the payment page, the same as a frozen one.
         */
        override fun chooseWherePartialShouldGo(token: String, authResult: AuthResult) {
            goToPaymentPage(token, authResult)
        }

        override fun handleBackPressed(): Boolean {
            stopSignUpTrace()
            return false
        }

        override fun onSignUp() {
            mobileAnalyticsSender.onSignUpClicked()
        }

        override fun onSignIn() {
            doNothing()
        }

        override fun getEmail(email: String) = email

        override fun isFreeToView(): Boolean = false
    }

    // Redesigned layout. It builds its fields through its own closure and validates the re-entered
    // email rather than the re-entered password.
    inner class RedesignedSignUpPresenter : FeaturePresenter {
        override fun inflateUI(marketingOptIn: MarketingOptIn, bettingOptIn: BettingOptIn) {
            mobileAnalyticsSender.onSignUpDaznScreenNameSet()
            onView(SignUpPresenterRedesignedSignUpPresenterInflateUIClosure(this@SignUpPresenter, marketingOptIn))
        }

        override fun checkSignUpButtonEnabledState(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            reenterPassword: String,
            reenterEmail: String
        ): Boolean {
            // The argument order here is email, reenterEmail, then password, which differs from
            // isValidForm. reenterPassword is not passed, and this layout's closure hides the
            // re-enter password field.
            return if (formValidatorApi.isValidRedesignedForm(
                    firstName,
                    lastName,
                    email,
                    reenterEmail,
                    password
                )
            ) {
                view.enableButton()
                true
            } else {
                view.disableButton()
                false
            }
        }

        override fun createSignUpParams(data: SignUpData): SignUpParams = getSignUpParams(data)

        override fun chooseWherePartialShouldGo(token: String, authResult: AuthResult) {
            goToPaymentPage(token, authResult)
        }

        override fun handleBackPressed(): Boolean {
            stopSignUpTrace()
            return false
        }

        override fun onSignUp() {
            mobileAnalyticsSender.onSignUpClicked()
        }

        override fun onSignIn() {
            doNothing()
        }

        override fun getEmail(email: String) = email

        override fun isFreeToView(): Boolean = false
    }

    // Free-to-view layout. A partial account is logged in directly instead of going to payment,
    // and the sign-up and sign-in clicks send free-to-view analytics events.
    inner class FreeToViewSignUpPresenter : FeaturePresenter {
        override fun inflateUI(marketingOptIn: MarketingOptIn, bettingOptIn: BettingOptIn) {
            mobileAnalyticsSender.onSignUpFtvDaznScreenNameSet()
            // Fills the consent text's %{termsLink} and %{policyLink} placeholders with the terms
            // and privacy URLs from startUpLinksApi. For example, a translation containing
            // %{termsLink} reaches the view with the terms URL at that spot.
            val policy = translation(ftv_mobile_create_account_tc_pp_consent)
                .replace("%{termsLink}", startUpLinksApi.getLink(StartUpLinksApi.Key.URL_TERMS))
                .replace("%{policyLink}", startUpLinksApi.getLink(StartUpLinksApi.Key.URL_PRIVACY))
            // Only the translation key is chosen here. The closure translates it when it runs.
            val subheader = if (environmentApi.isTv()) mob_freemium_and_policy
            else ftv_mobile_create_account_subheader
            onView(
                SignUpPresenterFreeToViewSignUpPresenterInflateUIClosure(
                    this@SignUpPresenter,
                    subheader,
                    marketingOptIn,
                    policy
                )
            )
        }

        override fun checkSignUpButtonEnabledState(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            reenterPassword: String,
            reenterEmail: String
        ): Boolean {
            return if (formValidatorApi.isValidForm(
                    firstName,
                    lastName,
                    email,
                    password,
                    reenterPassword
                )
            ) {
                view.enableButton()
                true
            } else {
                view.disableButton()
                false
            }
        }

        override fun createSignUpParams(data: SignUpData): SignUpParams = getSignUpParams(data)

        /**
         * Skips the payment page: a PARTIAL status logs the user in and opens home.
         */
        override fun chooseWherePartialShouldGo(token: String, authResult: AuthResult) {
            loginUser(token, authResult)
        }

        override fun handleBackPressed(): Boolean {
            stopSignUpTrace()
            return false
        }

        override fun onSignUp() {
            signUpAnalyticsSenderApi.onSignUpCreateFreeToViewAccountWatchButtonClick()
        }

        override fun onSignIn() {
            signUpAnalyticsSenderApi.onSignInCreateFreeToViewAccountSignInButtonClick()
        }

        override fun getEmail(email: String) = email

        override fun isFreeToView(): Boolean = true
    }

    // Shared by all three layouts. The session region is read at call time, so it reflects the
    // current session rather than the one present when the screen opened.
    fun getSignUpParams(data: SignUpData): SignUpParams {
        val region = sessionApi.getSession().region

        // All four text fields are trimmed, the password included. For example, " Ann " is sent as
        // "Ann", and a password ending in a space is both sent and saved to smartLockApi without
        // that space. profilingSessionId comes from jalvafenApi when the Jalvafen availability is
        // Available, and from dalsaLioApi otherwise.
        val params = SignUpParams(
            data.firstName.trim(),
            data.lastName.trim(),
            data.email.trim(),
            data.password.trim(),
            data.allowMarketingMails,
            profilingSessionId = if (featureAvailabilityApi.getJalvafenAvailability() is Availability.Available) jalvafenApi.getSessionId() else dalsaLioApi.sessionId
        )
        // The extra marketing flag is read from the view only when the region shows that checkbox;
        // otherwise this method does not set it.
        if (!region.hideNflMarketingOptIns) {
            params.allowNFLMarketingEmails = view.isNFLMarketingOptIn()
        }
        return params
    }

    // Fills every label of the regular layout first, then lets RegionSignUp adjust the view, and
    // only then applies the opt-in states and hides the parts this layout does not use. The
    // visibility choices made by the setters therefore come after both earlier steps.
    fun inflateRegularUI(marketingOptIn: MarketingOptIn, bettingOptIn: BettingOptIn) {
        onView {
            fillFields(
                signUpFields = (SignUpFields(
                    stepHeader = signUpStepsFormatterApi.getSignUpSteps(
                        paymentFlowData.hasTieredOffer,
                        paymentFlowData.showPlanSelector
                    ),
                    header = signUpStepsFormatterApi.getSignUpHeader(),
                    description = signUpStepsFormatterApi.getSignUpDescription(),
                    firstNameHint = translation(signup_firstName),
                    lastNameHint = translation(signup_lastName),
                    emailHint = translation(signin_emaillabel),
                    passwordHint = translation(signup_password),
                    reEnterPassword = translation(signup_rePassword),
                    marketingOptIn = MarketingOptionData(
                        marketingOptIn.message,
                        SignUpPresenterInflateRegularUIClosure1x1(this@SignUpPresenter)
                    ),
                    termsConditionsOptIn = MarketingOptionData("", SignUpPresenterInflateRegularUIClosure1x2),
                    nflMarketingOptIn = MarketingOptionData(
                        translation(signup_allowNFLMarketingEmails),
                        SignUpPresenterInflateRegularUIClosure1x3(this@SignUpPresenter)
                    ),
                    bettingOptIn = bettingOptIn.message,
                    startWatchingButtonLabel = translation(signup_continue).uppercase(Locale.ROOT),
                    expandDescriptionLabel = translation(signup_body_show_more_label),
                    collapseDescriptionLabel = translation(signup_body_show_less_label),
                    descriptionMode = SignUpDescriptionMode.EXPANDED,
                    signInButtonLabel = signUpStepsFormatterApi.getSignInText(),
                    "",
                    "",
                    "",
                    yourNameHeaderTv = signUpStepsFormatterApi.getYourNameHeader(),
                    emailHeaderTv = signUpStepsFormatterApi.getEmailPasswordHeader(),
                    receiveEmailHeaderTv = signUpStepsFormatterApi.getReceiveEmailsHeader(),
                    createAccountHeaderTv = signUpStepsFormatterApi.getCreateAccountHeader(),
                    previousTv = signUpStepsFormatterApi.getPreviousString(),
                    nextTv = signUpStepsFormatterApi.getNextButtonText(),
                    termsLabel = signUpStepsFormatterApi.getTermsLabel(),
                    privacyLabel = signUpStepsFormatterApi.getPrivacyLabel(),
                    privacyTitle = signUpStepsFormatterApi.getPrivacyTitle(),
                    privacyContent = signUpStepsFormatterApi.getPrivacyContent(),
                    termsContent = signUpStepsFormatterApi.getTermsContent(),
                    termsTitle = signUpStepsFormatterApi.getTermsTitle(),
                )))
            setDescriptionLinkAction(SignUpPresenterInflateRegularUIClosure1x4(this@SignUpPresenter))
            // RegionSignUp is obtained from the Provider at inflation time rather than being held
            // as a field.
            providerRegionSignUp.get().inflateUi(this)
            setMarketingOptIn(marketingOptIn)
            setNflMarketingOptIn()
            setBettingOptIn(bettingOptIn)
            hideSmallHeader()
            hideDisclaimer()
            hideReEnterEmailView()
            hideLegalCopy()
        }
    }

    // The container is shown if either the checkbox or the message is enabled, but this method
    // never hides it. For example, showCheckBox=false with showMessage=true shows the message
    // without a checkbox.
    fun setMarketingOptIn(marketingOptIn: MarketingOptIn) {
        if (marketingOptIn.showCheckBox || marketingOptIn.showMessage) view.showMarketingOptIn()
        if (marketingOptIn.showCheckBox) view.showMarketingCheckBox() else view.hideMarketingCheckBox()
        view.showMarketingMessage(marketingOptIn.showMessage)
        view.checkMarketingOptIn(marketingOptIn.isChecked)
    }

    // Unlike the marketing container, the betting container is shown only when showMessage is
    // true. A checkbox on its own does not show it.
    fun setBettingOptIn(bettingOptIn: BettingOptIn) {
        if (bettingOptIn.showMessage) view.showBettingOptIn()
        if (bettingOptIn.showCheckBox) view.showBettingCheckBox() else view.hideBettingCheckBox()
        view.showBettingMessage(bettingOptIn.showMessage)
        view.checkBettingOptIn(bettingOptIn.isChecked)
    }

    // Both this method and getSignUpParams read hideNflMarketingOptIns from the current session
    // region, so the checkbox and the request flag follow the same setting.
    fun setNflMarketingOptIn() {
        if (sessionApi.getSession().region.hideNflMarketingOptIns) return
        view.showNFLMarketingEmailCheckbox()
    }

    // Turns the status solved from the token into a route. For example, FROZEN always goes to the
    // payment page, while PARTIAL goes there for the regular and redesigned layouts and logs the
    // user in for free-to-view.
    fun chooseWhereToGo(token: String, authResult: AuthResult) {
        val action = userStatusActionSolverApi.solve(token)
        when (action) {
            PASS_FORWARD_NORMAL -> loginUser(token, authResult)
            PASS_FORWARD_ACTIVE_GRACE -> {
                loginUserWithActiveGrace(token, authResult)
            }
            // The partial route is the only one that depends on the active layout.
            PARTIAL -> {
                featurePresenter.chooseWherePartialShouldGo(token, authResult)
            }
            FROZEN -> {
                goToPaymentPage(token, authResult)
            }
            PAUSED -> {
                showPausedUserError()
            }
            // These error statuses show an ErrorMessage.EMPTY dialog, and any status not listed
            // here is ignored.
            ERROR_NO_TOKEN, ERROR_SIGNUP_DISABLED, ERROR_CONTACT_TECHNICAL_SUPPORT -> showErrorToUser(
                ErrorMessage.EMPTY)
            else -> Unit
        }
    }

    // Unlocks the form before the dialog appears. The dialog does not offer safe mode, and its
    // primary button emits SignUpMessage.OpenMyAccount.
    fun showPausedUserError() {
        hideProgress()
        val error = googleBillingFacade.pausedSubscriptionErrorMessage()
        googleBillingFacade.sendPausedSubscriptionMessageAnalytics(error)
        val actionableError = ActionableErrorTypeMessage(
            actionableErrorDescription = error.asActionableErrorDescription(false),
            primaryButtonActionMessage = SignUpMessage.OpenMyAccount
        )
        // observeSignUpMessages turns the OpenMyAccount action into
        // googleBillingFacade.openMyAccount().
        messagesApi.sendMessage(actionableError)
    }

    // Opens home with the active-grace message, then closes the sign-up screen. Unlike loginUser,
    // it schedules no token renewal and passes no email.
    fun loginUserWithActiveGrace(token: String, authResult: AuthResult) {
        invokeActionAfterUpdatingToken(token, authResult) {
            finishPaymentsNavigator.openHome(true, UserSessionMessage.USER_IN_ACTIVE_GRACE)
            finishPaymentsNavigator.closeScreen()
        }
    }

    fun goToPaymentPage(token: String, authResult: AuthResult) {
        invokeActionAfterUpdatingToken(token, authResult) {
            navigator.openGoogleBillingPayment(paymentFlowData, email)
            // Only TV hides the progress bar after opening payment; on other platforms this method
            // leaves it as it is.
            if (environmentApi.isTv()) {
                view.hideProgressBar()
            }
        }
    }

    // Schedules auto token renewal, opens home with the submitted email, then closes the sign-up
    // screen.
    fun loginUser(token: String, authResult: AuthResult) {
        invokeActionAfterUpdatingToken(token, authResult) {
            autoTokenRenewalApi.scheduleAutoTokenRefresh()
            finishPaymentsNavigator.openHome(true, UserSessionMessage.NONE, email)
            finishPaymentsNavigator.closeScreen()
        }
    }

    // Every success route passes through here, so navigation happens only after
    // loginApi.handleTokenUpdate emits. Its LoginData is passed to the action through the closure.
    // On failure only the form is unlocked and no message is shown.
    fun invokeActionAfterUpdatingToken(
        token: String,
        result: AuthResult,
        action: (LoginData) -> Unit
    ) {
        scheduler.schedule(
            single = loginApi.handleTokenUpdate(token, result),
            onNextAction = SignUpPresenterInvokeActionAfterUpdatingTokenClosure(action),
            onErrorAction = { hideProgress() },
            subscriber = this
        )
    }

    // Counterpart of hideProgress. Both toggle the same four parts (sign-up button, progress bar,
    // sign-in button and input fields), so a change to one should be matched in the other.
    fun showProgress() {
        view.disableButton()
        view.showProgressBar()
        view.disableSignInButton()
        view.disableInputFields()
    }

    fun hideProgress() {
        view.enableButton()
        view.hideProgressBar()
        view.enableSignInButton()
        view.enableInputFields()
    }

    fun translation(key: TranslatedStringsKeys): String {
        return translatedStringsApi.getString(key)
    }

    // showSafeModeBeforeErrorUseCase chooses between its safe-mode action and the fallback, which
    // shows the error through showErrorToUser.
    fun showErrorWithSafeModeCheck(errorMessage: ErrorMessage) {
        showSafeModeBeforeErrorUseCase.execute(
            fallbackAction = { showErrorToUser(errorMessage) },
            openSafeModeAction = SignUpPresenterShowErrorWithSafeModeCheckClosure,
            subscriber = this
        )
    }

    // On non-TV an in-app dialog is shown with safe mode offered. A fraud-device code adds a
    // CloseScreen primary action; for example, a codeMessage equal to FRAUD_DEVICE's
    // human-readable code sends SignUpMessage.CloseScreen when tapped, while any other code gets
    // no primary action. TV opens a separate error activity instead.
    fun showErrorToUser(errorMessage: ErrorMessage) {
        if (!environmentApi.isTv()) {
            messagesApi.sendMessage(
                ActionableErrorTypeMessage(
                    actionableErrorDescription = errorMessage.asActionableErrorDescription(
                        true
                    ),
                    primaryButtonActionMessage = if (isFraudError(errorMessage.codeMessage)) SignUpMessage.CloseScreen else null
                )
            )
        } else {
            finishPaymentsNavigator.openErrorActivity(errorMessage.codeMessage, errorMessage)
        }
    }

    // Copies the header, message, code and button label. The flag decides whether the dialog
    // offers safe mode: sign-up errors pass true and the paused dialog passes false.
    fun ErrorMessage.asActionableErrorDescription(safeModeActionable: Boolean): ActionableErrorDescription =
        ActionableErrorDescription(
            header = this.header,
            description = this.message,
            errorCode = this.codeMessage,
            primaryButtonLabel = this.primaryButtonLabel,
            safeModeActionable = safeModeActionable
        )

    // An exact string comparison against FRAUD_DEVICE's human-readable code.
    fun isFraudError(codeMessage: String): Boolean =
        codeMessage == SignUpDAZNError.FRAUD_DEVICE.errorCode().humanReadableErrorCode()

    // Runs only after signUpUser's request succeeds, through flatMap. The saved email and password
    // are the trimmed values from the params. The saveCredentials result is mapped to a
    // PassForward carrying the sign-up response, and an error from saveCredentials fails the whole
    // sign-up Single.
    fun saveNewCredentialsToSmartLock(
        signUpParams: SignUpParams,
        signUpResponse: SignUpResponse
    ): Single<CredentialsSavingResultAction.PassForward> =
        smartLockApi.saveCredentials(signUpParams.email, signUpParams.password)
            .map(SignUpPresenterSaveNewCredentialsToSmartLockClosure(signUpResponse))

    // The when is exhaustive because the sealed class has PassForward as its only case.
    fun handleCredentialsSavingResult(credentialsSavingResultAction: CredentialsSavingResultAction) {
        when (credentialsSavingResultAction) {
            is CredentialsSavingResultAction.PassForward -> handleSignUpSuccess(credentialsSavingResultAction.signUpResponse)
        }
    }

    // Order of steps: analytics and the sign-up date are recorded, routing starts, and then the
    // betting consent is sent. Consent goes out only when an authorization header exists for the
    // new token and the betting checkbox was ticked.
    fun handleSignUpSuccess(signUpResponse: SignUpResponse) {
        signUpAnalyticsSenderApi.onSuccessfulSignUp(paymentFlowData.isComposeActivity)
        signUpDateApi.setSignUpDateAsNow()
        val signUpResult = signUpResponse.signUpResult
        chooseWhereToGo(signUpResponse.authToken.token, AuthResult.mapResult(signUpResult, AuthOrigin.SIGN_UP))
        authorizationHeaderApi.getAuthorizationHeader(signUpResponse.authToken)?.apply {
            // Copies the outer field because inside apply, this refers to the authorization
            // header.
            val bettingConsent = this@SignUpPresenter.bettingConsent
            if (bettingConsent) {
                // Registered under this presenter, the same as the other scheduled work.
                scheduler.schedule(bettingOptInApi.sendBettingConsent(this, bettingConsent), this@SignUpPresenter)
            }
        }
    }

    // CloseScreen comes from the fraud-error dialog and OpenMyAccount from the paused dialog.
    // OpenSplashScreen maps to googleBillingFacade.openSplashScreen(), and any other delivered
    // type is ignored.
    fun observeSignUpMessages() = scheduler.schedule(
        flowable = messagesApi.observeOnMessagesOfType(
            SignUpMessage.CloseScreen::class.java,
            SignUpMessage.OpenMyAccount::class.java,
            SignUpMessage.OpenSplashScreen::class.java
        ),
        onNextAction = { message ->
            when (message) {
                is SignUpMessage.CloseScreen -> finishPaymentsNavigator.closeScreen()
                is SignUpMessage.OpenMyAccount -> googleBillingFacade.openMyAccount()
                is SignUpMessage.OpenSplashScreen -> googleBillingFacade.openSplashScreen()
                else -> doNothing()
            }
        },
        onErrorAction = SignUpPresenterObserveSignUpMessagesClosure2,
        subscriber = this
    )

    // Called only from each layout's handleBackPressed. It ends the trace started in attachView.
    fun stopSignUpTrace() {
        performanceMonitorApi.stopTrace(TraceEvent.SIGN_UP_GOOGLE_PAYMENT)
    }

    // Single-case sealed result of the credential save, which gives handleCredentialsSavingResult
    // an exhaustive when.
    sealed class CredentialsSavingResultAction {
        abstract val signUpResponse: SignUpResponse

        data class PassForward(override val signUpResponse: SignUpResponse) :
            CredentialsSavingResultAction()
    }
}
