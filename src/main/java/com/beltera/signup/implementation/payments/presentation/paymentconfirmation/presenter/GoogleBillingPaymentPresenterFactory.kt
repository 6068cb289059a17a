/*
 * Builds the payment confirmation presenter by combining injected services with three values that
 * only the caller knows: the payment flow data, an optional email and the sign-up entry origin.
 * The factory itself has no scope, so Dagger constructs a new one for each fragment injection and
 * fills its constructor. The fragment later calls create(), which forwards every field plus those
 * runtime values to a new GoogleBillingPaymentPresenter. The factory adds no behaviour of its own,
 * so all checkout logic, navigation and analytics live in the presenter and in the collaborators
 * listed here.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.fe_analytics.eventsapi.AddOnPurchaseFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentAuthorizationFeAnalyticsSenderApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.myaccount.api.UsersApi
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.privacypolicy.analytics.PrivacyPolicyAnalyticsSenderApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.signuplinks.LinkDispatcher
import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.nflfreemium.SignUpStateApi
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view.GoogleBillingPaymentContract
import com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter.CheckPaymentStatusUseCase
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import javax.inject.Inject

/**
 * Holds references only; none of these fields is read anywhere except create(). Some types, such
 * as PaymentsNavigator, are bound in the activity component, so this class can be injected only
 * from activity or fragment scope, which matches the module that installs it in the fragment
 * component. A new dependency must be added both here and at the matching position in create(),
 * because the presenter takes its arguments positionally. The three navigators are distinct types,
 * and each keeps its own slot.
 */
class GoogleBillingPaymentPresenterFactory @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val navigator: FinishPaymentsNavigator,
    private val autologinApi: AutologinApi,
    private val tokenRenewalApi: TokenRenewalApi,
    private val offersApi: OffersApi,
    private val daznErrorConverter: ErrorConverter,
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val paymentsNavigator: PaymentsNavigator,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val googleBillingFacade: GoogleBillingFacade,
    private val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
    private val paymentsAnalyticsSenderApi: PaymentsAnalyticsSenderApi,
    private val checkPaymentStatusUseCase: CheckPaymentStatusUseCase,
    private val openHomeUseCase: OpenHomeUseCase,
    private val tieredPricingApi: TieredPricingApi,
    private val usersApi: UsersApi,
    private val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    private val messagesApi: MessagesApi,
    private val environmentApi: EnvironmentApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val composePaymentsNavigator: ComposePaymentsNavigator,
    private val tokenParserApi: TokenParserApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val privacyPolicyAnalyticsSenderApi: PrivacyPolicyAnalyticsSenderApi,
    private val linkDispatcher: LinkDispatcher,
    private val linkNavigator: LinkNavigator,
    private val paymentAddonApi: PaymentAddonApi,
    private val signUpStateApi: SignUpStateApi,
    private val silentLogger: SilentLogger,
    private val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    private val getFilteredAddons: FilterAddonUseCase,
    private val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    private val paymentAuthorizationFeAnalyticsSenderApi: PaymentAuthorizationFeAnalyticsSenderApi,
    private val addOnPurchaseFeAnalyticsSenderApi: AddOnPurchaseFeAnalyticsSenderApi,
) : GoogleBillingPaymentContract.Presenter.Factory {

    // Creates a fresh presenter on every call and keeps no reference to it, so the caller owns its
    // lifecycle of attach, resume, pause and detach. The runtime arguments do not come first.
    // payment, email and entryOrigin sit after paymentsAnalyticsSenderApi, mirroring the
    // presenter's constructor order. Moving them, or reordering injected fields, still compiles
    // whenever the swapped types happen to match. email may be null and is forwarded as it is.
    override fun create(payment: PaymentFlowData, email: String?, entryOrigin: SignUpEntryOrigin): GoogleBillingPaymentContract.Presenter =
        GoogleBillingPaymentPresenter(
            scheduler,
            translatedStringsApi,
            navigator,
            autologinApi,
            tokenRenewalApi,
            offersApi,
            daznErrorConverter,
            signUpStepsFormatterApi,
            paymentsNavigator,
            featureAvailabilityApi,
            googleBillingFacade,
            signUpAnalyticsSenderApi,
            paymentsAnalyticsSenderApi,
            payment,
            email,
            entryOrigin,
            checkPaymentStatusUseCase,
            openHomeUseCase,
            tieredPricingApi,
            usersApi,
            tieredPricingAnalyticsSenderApi,
            messagesApi,
            environmentApi,
            showSafeModeBeforeErrorUseCase,
            composePaymentsNavigator,
            tokenParserApi,
            localPreferencesApi,
            privacyPolicyAnalyticsSenderApi,
            linkDispatcher,
            linkNavigator,
            paymentAddonApi,
            signUpStateApi,
            silentLogger,
            getStoredEventUseCase,
            getFilteredAddons,
            pageViewFeAnalyticsSenderApi,
            elementClickFeAnalyticsSenderApi,
            paymentAuthorizationFeAnalyticsSenderApi,
            addOnPurchaseFeAnalyticsSenderApi,
        )
}
