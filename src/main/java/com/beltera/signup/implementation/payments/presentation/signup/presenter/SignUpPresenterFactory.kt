/*
 * Creates sign-up presenters from the current screen's payment flow data plus thirty-five
 * collaborators that Hilt injects into the factory. These collaborators cover sign-in and session
 * handling, token renewal, form and email validation, marketing and betting opt-ins, navigation,
 * links, messages and analytics. create passes them, together with the single runtime value, into
 * a new SignUpPresenter. Every presenter built by one factory instance shares these collaborators,
 * including the RegionSignUp Provider.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.SilentLogger
import com.beltera.authorization.api.LoginApi
import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SmartLockApi
import com.beltera.authorization.api.ValidateEmailApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.fraud.DalsaLioApi
import com.beltera.fraud.jalvafen.JalvafenApi
import com.beltera.messages.MessagesApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.privacypolicy.analytics.PrivacyPolicyAnalyticsSenderApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.api.services.signup.SignUpApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.signup.api.date.SignUpDateApi
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.signuplinks.LinkDispatcher
import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter.GoogleBillingFacade
import com.beltera.signup.implementation.payments.presentation.signup.betting.BettingOptInApi
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptInApi
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpContract
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import javax.inject.Provider
import javax.inject.Inject

internal class SignUpPresenterFactory @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val navigator: PaymentsNavigator,
    private val finishPaymentsNavigator: FinishPaymentsNavigator,
    private val signUpService: SignUpApi,
    private val loginApi: LoginApi,
    private val userStatusActionSolverApi: UserStatusActionSolverApi,
    private val formValidatorApi: SignUpFormValidatorApi,
    private val autoTokenRenewalApi: AutoTokenRenewalApi,
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val sessionApi: SessionApi,
    private val providerRegionSignUp: Provider<RegionSignUp>,
    private val performanceMonitorApi: PerformanceMonitorApi,
    private val dalsaLioApi: DalsaLioApi,
    private val googleBillingFacade: GoogleBillingFacade,
    private val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
    private val signInProcessUseCase: SignInProcessUseCase,
    private val smartLockApi: SmartLockApi,
    private val silentLogger: SilentLogger,
    private val startUpLinksApi: StartUpLinksApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val marketingOptInApi: MarketingOptInApi,
    private val bettingOptInApi: BettingOptInApi,
    private val openHomeUseCase: OpenHomeUseCase,
    private val signUpDateApi: SignUpDateApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val messagesApi: MessagesApi,
    private val environmentApi: EnvironmentApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val validateEmailApi: ValidateEmailApi,
    private val privacyPolicyAnalyticsSenderApi: PrivacyPolicyAnalyticsSenderApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val linkDispatcher: LinkDispatcher,
    private val linkNavigator: LinkNavigator,
    private val jalvafenApi: JalvafenApi,
) : SignUpContract.Presenter.Factory {

    // Every argument is positional, so this list must match SignUpPresenter's constructor exactly.
    // paymentFlowData is not first: it is the sixteenth argument, directly after
    // googleBillingFacade. Adding a dependency means adding it to this constructor, to this list
    // and to the presenter, all at the same position.
    override fun create(paymentFlowData: PaymentFlowData): SignUpContract.Presenter =
        SignUpPresenter(
            scheduler,
            translatedStringsApi,
            navigator,
            finishPaymentsNavigator,
            signUpService,
            loginApi,
            userStatusActionSolverApi,
            formValidatorApi,
            autoTokenRenewalApi,
            signUpStepsFormatterApi,
            sessionApi,
            providerRegionSignUp,
            performanceMonitorApi,
            dalsaLioApi,
            googleBillingFacade,
            paymentFlowData,
            signUpAnalyticsSenderApi,
            signInProcessUseCase,
            smartLockApi,
            silentLogger,
            startUpLinksApi,
            mobileAnalyticsSender,
            marketingOptInApi,
            bettingOptInApi,
            openHomeUseCase,
            signUpDateApi,
            authorizationHeaderApi,
            messagesApi,
            environmentApi,
            showSafeModeBeforeErrorUseCase,
            validateEmailApi,
            privacyPolicyAnalyticsSenderApi,
            featureAvailabilityApi,
            linkDispatcher,
            linkNavigator,
            jalvafenApi,
        )
}
