/*
 * Static setters for an AcquisitionGoogleBillingFragment that assign its presenter factory,
 * features adapter factory and diff-util executor factory fields directly. They do no checks and
 * need no order between them, and a later call overwrites an earlier value.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view;

import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

public final class AcquisitionGoogleBillingFragment_MembersInjector implements MembersInjector<AcquisitionGoogleBillingFragment> {

    /**
     * The presenter factory type here is the same one the GoogleBillingPaymentFragment setters
     * accept.
     */
    public static void injectPresenterFactory(AcquisitionGoogleBillingFragment instance, GoogleBillingPaymentContract$Presenter.Factory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    public static void injectFeaturesAdapterFactoryApi(AcquisitionGoogleBillingFragment instance, FeaturesAdapterFactoryApi featuresAdapterFactoryApi) {
        instance.featuresAdapterFactoryApi = featuresAdapterFactoryApi;
    }

    public static void injectDiffUtilExecutorFactory(AcquisitionGoogleBillingFragment instance, DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
        instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
    }
}
