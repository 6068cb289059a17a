/*
 * Creates tier selector presenters by combining six values supplied when the screen opens with
 * collaborators that Hilt injects once into the factory. create forwards the runtime values first
 * and then the stored references, by position, into a new TierSelectorPresenter. Each call
 * produces a separate presenter, and all presenters from one factory instance share the same
 * collaborators.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SignOutProcessUseCase
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.TierSelectionFeAnalyticsSenderApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.markdown.MarkdownParserApi
import com.beltera.messages.MessagesApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.offers.OffersApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import com.beltera.signup.api.PriceRiseFeatureVariablesApi
import com.beltera.signup.api.contenttierselector.TierSelectorApi
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.StepCountServiceApi
import com.beltera.signup.implementation.payments.presentation.tierselector.view.TierSelectorContract
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.TieringSignUpFlowApi
import javax.inject.Inject

/**
 * This class is public, while the plan selector, payment and sign-up factories are internal. It
 * takes two navigators: PaymentsNavigator, and ComposePaymentsNavigator stored under the name
 * navigator, and both are passed on. It has no scope annotation, so each injection builds a new
 * factory.
 */
class TierSelectorPresenterFactory @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val paymentFlowApi: PaymentFlowApi,
    private val paymentsNavigator: PaymentsNavigator,
    private val tierSelectorApi: TierSelectorApi,
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val signInProcessUseCase: SignInProcessUseCase,
    private val signOutProcessUseCase: SignOutProcessUseCase,
    private val allowSignOutDuringSignUpUseCase: AllowSignOutDuringSignUpUseCase,
    private val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    private val offersApi: OffersApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val markdownParserApi: MarkdownParserApi,
    private val tieringSignUpFlow: TieringSignUpFlowApi,
    private val messagesApi: MessagesApi,
    private val competitionImagesConverter: CompetitionImagesConverter,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val priceRiseFeatureVariablesApi: PriceRiseFeatureVariablesApi,
    private val navigator: ComposePaymentsNavigator,
    private val stepCountServiceApi: StepCountServiceApi,
    private val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    private val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    private val tierSelectionFeAnalyticsSenderApi: TierSelectionFeAnalyticsSenderApi,
) : TierSelectorContract.Presenter.Factory {

    // Arguments must follow TierSelectorPresenter's constructor by position. isTV and the Boolean
    // that follows it are adjacent and share a type, so swapping them would still compile and
    // silently swap their meanings. hasAcquisitionOffer is nullable and reaches the presenter as
    // null, true or false, and the presenter decides what null means. competitionImageSize is
    // forwarded unchanged.
    override fun create(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData, competitionImageSize: Int, isTV: Boolean, isDaznFreemium: Boolean, hasAcquisitionOffer: Boolean?): TierSelectorContract.Presenter =
        TierSelectorPresenter(
            mode,
            paymentFlowData,
            competitionImageSize,
            isTV,
            isDaznFreemium,
            hasAcquisitionOffer,
            scheduler,
            paymentFlowApi,
            paymentsNavigator,
            tierSelectorApi,
            signUpStepsFormatterApi,
            signInProcessUseCase,
            signOutProcessUseCase,
            allowSignOutDuringSignUpUseCase,
            tieredPricingAnalyticsSenderApi,
            offersApi,
            localPreferencesApi,
            markdownParserApi,
            tieringSignUpFlow,
            messagesApi,
            competitionImagesConverter,
            showSafeModeBeforeErrorUseCase,
            featureAvailabilityApi,
            priceRiseFeatureVariablesApi,
            navigator,
            stepCountServiceApi,
            pageViewFeAnalyticsSenderApi,
            formSubmissionFeAnalyticsSenderApi,
            elementClickFeAnalyticsSenderApi,
            tierSelectionFeAnalyticsSenderApi,
        )
}
