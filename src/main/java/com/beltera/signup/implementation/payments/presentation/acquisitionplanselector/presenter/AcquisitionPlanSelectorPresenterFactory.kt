/*
 * Hand-written assisted factory for the acquisition plan selector presenter. Dagger injects the
 * long-lived collaborators into the factory, and create() adds the per-screen values known only at
 * runtime: the decision mode, the payment flow data and an optional email. Beyond these references
 * the factory keeps no state, so every presenter it creates shares the same collaborator
 * instances, including the items coordinator resolved in the activity. A caller holds the factory
 * rather than a presenter and calls create once it has the runtime arguments.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SignOutProcessUseCase
import com.beltera.contentfulclient.usecases.common.GetCommonGroupsUseCase
import com.beltera.environment.api.EnvironmentApi
import com.beltera.fe_analytics.events.AddOnSelectionFeAnalyticsSender
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.offers.OffersApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.AcquisitionPlanSelectorContract
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.coordinator.AcquisitionPlanSelectorItemsCoordinatorApi
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.tranlsatedstrings.GetAcquisitionPlanSelectorTranslatedStringsUseCase
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.unit.GetPpvCardContentfulModelRxUseCase
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.PlanSelectorAnalyticsSenderApi
import javax.inject.Inject

/**
 * The constructor parameters are read only in create(), where they are forwarded to the presenter.
 * A new presenter dependency must be added both here and at the matching position in the argument
 * list below. The binding module installs this factory in the fragment component, which lets it
 * depend on activity-bound types such as PaymentsNavigator and the items coordinator; a singleton
 * could not inject those.
 */
class AcquisitionPlanSelectorPresenterFactory @Inject constructor(
    private val getAcquisitionPlanSelectorTranslatedStrings: GetAcquisitionPlanSelectorTranslatedStringsUseCase,
    private val localPreferencesApi: LocalPreferencesApi,
    private val allowSignOutDuringSignUpUseCase: AllowSignOutDuringSignUpUseCase,
    private val signInProcessUseCase: SignInProcessUseCase,
    private val signOutProcessUseCase: SignOutProcessUseCase,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val itemsCoordinator: AcquisitionPlanSelectorItemsCoordinatorApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val messagesApi: MessagesApi,
    private val paymentsNavigator: PaymentsNavigator,
    private val paymentAddonApi: PaymentAddonApi,
    private val planSelectorAnalyticsSenderApi: PlanSelectorAnalyticsSenderApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val nflGamePassBundleApi: NFLGamePassBundleApi,
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val environmentApi: EnvironmentApi,
    private val contentPpvCard: GetPpvCardContentfulModelRxUseCase,
    private val getCommonGroupsUseCase: GetCommonGroupsUseCase,
    private val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    private val addOnSelectionFeAnalyticsSender: AddOnSelectionFeAnalyticsSender,
    private val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    private val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    private val paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi,
) : AcquisitionPlanSelectorContract.Presenter.Factory {

    // Returns a new presenter on every call and caches nothing, so two calls for the same screen
    // yield two independent presenter objects. Arguments are positional: the three runtime values
    // come first, then the injected ones in constructor order. The compiler catches a misplaced
    // argument only when the neighbouring types differ. A null email is passed through unchanged,
    // so the presenter must cope with an unknown email.
    override fun create(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData, email: String?): AcquisitionPlanSelectorContract.Presenter =
        AcquisitionPlanSelectorPresenter(
            mode,
            paymentFlowData,
            email,
            getAcquisitionPlanSelectorTranslatedStrings,
            localPreferencesApi,
            allowSignOutDuringSignUpUseCase,
            signInProcessUseCase,
            signOutProcessUseCase,
            offersApi,
            scheduler,
            itemsCoordinator,
            showSafeModeBeforeErrorUseCase,
            messagesApi,
            paymentsNavigator,
            paymentAddonApi,
            planSelectorAnalyticsSenderApi,
            paymentFlowApi,
            nflGamePassBundleApi,
            signUpStepsFormatterApi,
            environmentApi,
            contentPpvCard,
            getCommonGroupsUseCase,
            getStoredEventUseCase,
            addOnSelectionFeAnalyticsSender,
            pageViewFeAnalyticsSenderApi,
            formSubmissionFeAnalyticsSenderApi,
            elementClickFeAnalyticsSenderApi,
            paymentPlanSelectionFeAnalyticsSenderApi,
        )
}
