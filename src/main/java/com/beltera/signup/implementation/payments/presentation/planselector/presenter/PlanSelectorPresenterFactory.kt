/*
 * Creates plan selector presenters by joining values known only when a screen opens with
 * dependencies Hilt injects into the factory. The constructor takes every service, use case,
 * navigator and analytics sender once. create then hands the four runtime values first, and the
 * stored references after them, by position to a new PlanSelectorPresenter. Presenters made by one
 * factory instance share those dependency objects, but each create call returns a fresh presenter,
 * so no presenter state carries over between calls. The factory holds nothing beyond these
 * references.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SignOutProcessUseCase
import com.beltera.environment.api.EnvironmentApi
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.images.api.ImagesApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.GetSortedOffersUseCase
import com.beltera.signup.implementation.payments.presentation.planselector.manager.subscription.SubscriptionItemsManager
import com.beltera.signup.implementation.payments.presentation.planselector.view.PlanSelectorContract
import javax.inject.Inject

/**
 * When requested through PlanSelectorContract.Presenter.Factory, Dagger resolves these parameters
 * from a fragment component and checks at compile time that each one has a binding there, so any
 * new dependency must be reachable from that component. The class has no scope annotation, so
 * every injection builds a new factory with freshly resolved parameters, although scoped
 * dependencies among them are still shared.
 */
internal class PlanSelectorPresenterFactory @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val paymentFlowApi: PaymentFlowApi,
    private val offersApi: OffersApi,
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val paymentsNavigator: PaymentsNavigator,
    private val planSelectorAnalyticsSenderApi: PlanSelectorAnalyticsSenderApi,
    private val signInProcessUseCase: SignInProcessUseCase,
    private val signOutProcessUseCase: SignOutProcessUseCase,
    private val allowSignOutDuringSignUpUseCase: AllowSignOutDuringSignUpUseCase,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val messagesApi: MessagesApi,
    private val getSortedOffersUseCase: GetSortedOffersUseCase,
    private val imagesApi: ImagesApi,
    private val environmentApi: EnvironmentApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val composePaymentsNavigator: ComposePaymentsNavigator,
    private val subscriptionItemsManager: SubscriptionItemsManager,
    private val nflGamePassBundleApi: NFLGamePassBundleApi,
    private val getFilteredAddons: FilterAddonUseCase,
    private val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    private val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    private val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    private val paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi,
) : PlanSelectorContract.Presenter.Factory {

    // Arguments are positional, so their order must follow PlanSelectorPresenter's constructor:
    // the four create parameters come first, then the injected references in declaration order.
    // email may be null and is forwarded as is, like mode, paymentFlowData and the Boolean flag,
    // and the presenter decides what null or false means. Adding a dependency takes three edits:
    // this constructor, this argument list and the presenter's constructor, all at the same
    // position.
    override fun create(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData, email: String?, isDaznFreemium: Boolean): PlanSelectorContract.Presenter =
        PlanSelectorPresenter(
            mode,
            paymentFlowData,
            email,
            isDaznFreemium,
            scheduler,
            paymentFlowApi,
            offersApi,
            signUpStepsFormatterApi,
            localPreferencesApi,
            paymentsNavigator,
            planSelectorAnalyticsSenderApi,
            signInProcessUseCase,
            signOutProcessUseCase,
            allowSignOutDuringSignUpUseCase,
            featureAvailabilityApi,
            messagesApi,
            getSortedOffersUseCase,
            imagesApi,
            environmentApi,
            showSafeModeBeforeErrorUseCase,
            composePaymentsNavigator,
            subscriptionItemsManager,
            nflGamePassBundleApi,
            getFilteredAddons,
            getStoredEventUseCase,
            pageViewFeAnalyticsSenderApi,
            formSubmissionFeAnalyticsSenderApi,
            elementClickFeAnalyticsSenderApi,
            paymentPlanSelectionFeAnalyticsSenderApi,
        )
}
