/*
 * Static setters that place a presenter factory, a sign-up footer presenter and a features adapter
 * factory into a GoogleBillingPaymentFragment's fields. Each is a plain assignment, so the value
 * is stored as passed, null included, and the calls can come in any order.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view;

import com.beltera.signup.api.signuplinks.SignUpFooterContract$Presenter;
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi;

import dagger.MembersInjector;

public final class GoogleBillingPaymentFragment_MembersInjector implements MembersInjector<GoogleBillingPaymentFragment> {

    public static void injectPresenterFactory(GoogleBillingPaymentFragment instance, GoogleBillingPaymentContract$Presenter.Factory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    /**
     * Stores the footer presenter instance itself, not a factory that makes one.
     */
    public static void injectSignUpFooterPresenter(GoogleBillingPaymentFragment instance, SignUpFooterContract$Presenter signUpFooterPresenter) {
        instance.signUpFooterPresenter = signUpFooterPresenter;
    }

    public static void injectFeaturesAdapterFactoryApi(GoogleBillingPaymentFragment instance, FeaturesAdapterFactoryApi featuresAdapterFactoryApi) {
        instance.featuresAdapterFactoryApi = featuresAdapterFactoryApi;
    }
}
