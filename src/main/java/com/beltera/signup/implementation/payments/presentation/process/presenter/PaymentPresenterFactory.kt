/*
 * Creates payment process presenters by mixing the payment mode and the optional sign-up origin,
 * both supplied at runtime, with collaborators Hilt injects once into the factory. create passes
 * the two runtime values first and then the stored references, by position, into a new
 * PaymentPresenter. Each call yields a separate presenter, while every presenter from one factory
 * instance shares the same collaborators.
 */
package com.beltera.signup.implementation.payments.presentation.process.presenter

import com.beltera.analytics.api.SilentLogger
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.navigation.api.Navigator
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.api.startsignup.StepCountServiceApi
import com.beltera.signup.implementation.nflfreemium.SignUpStateApi
import com.beltera.signup.implementation.payments.presentation.process.view.PaymentContract
import javax.inject.Inject

/**
 * This factory is bound through an activity-component module, so these parameters are resolved
 * from an activity component. The class carries no scope annotation, so each injection builds a
 * new factory.
 */
internal class PaymentPresenterFactory @Inject constructor(
    private val navigator: Navigator,
    private val localPreferences: LocalPreferencesApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val autoTokenRenewalApi: AutoTokenRenewalApi,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val resolvePaymentFlowDataUseCase: ResolvePaymentFlowDataUseCase,
    private val signUpStateApi: SignUpStateApi,
    private val stepCountServiceApi: StepCountServiceApi,
    private val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    private val getFilteredAddons: FilterAddonUseCase,
    private val environmentApi: EnvironmentApi,
    private val silentLogger: SilentLogger,
    private val deepLinkApi: DeepLinkApi,
) : PaymentContract.Presenter.Factory {

    /**
     * signUpEntryOrigin is nullable and is forwarded unchanged, so the presenter handles a missing
     * origin. Argument order must match PaymentPresenter's constructor, because every argument is
     * passed by position.
     */
    override fun create(paymentMode: GoogleBillingPaymentProcessMode, signUpEntryOrigin: SignUpEntryOrigin?): PaymentContract.Presenter =
        PaymentPresenter(
            paymentMode,
            signUpEntryOrigin,
            navigator,
            localPreferences,
            featureAvailabilityApi,
            autoTokenRenewalApi,
            offersApi,
            scheduler,
            resolvePaymentFlowDataUseCase,
            signUpStateApi,
            stepCountServiceApi,
            getStoredEventUseCase,
            getFilteredAddons,
            environmentApi,
            silentLogger,
            deepLinkApi,
        )
}
