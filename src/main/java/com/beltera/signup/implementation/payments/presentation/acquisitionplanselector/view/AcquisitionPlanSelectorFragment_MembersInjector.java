/*
 * Writes three dependencies straight into fields of an AcquisitionPlanSelectorFragment: the
 * presenter factory, the diff-util executor factory and the form-field analytics sender. The
 * static setters do not depend on one another, so they may run in any order, and each replaces
 * whatever the field held, null included.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view;

import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi;
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.AcquisitionPlanSelectorContract$Presenter;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

public final class AcquisitionPlanSelectorFragment_MembersInjector implements MembersInjector<AcquisitionPlanSelectorFragment> {

    /**
     * Direct assignment from another class needs presenterFactory to be non-private and visible
     * within this package.
     */
    public static void injectPresenterFactory(AcquisitionPlanSelectorFragment instance, AcquisitionPlanSelectorContract$Presenter.Factory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    public static void injectDiffUtilExecutorFactory(AcquisitionPlanSelectorFragment instance, DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
        instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
    }

    public static void injectFormFieldCompletionFeAnalyticsSenderApi(AcquisitionPlanSelectorFragment instance, FormFieldCompletionFeAnalyticsSenderApi formFieldCompletionFeAnalyticsSenderApi) {
        instance.formFieldCompletionFeAnalyticsSenderApi = formFieldCompletionFeAnalyticsSenderApi;
    }
}
