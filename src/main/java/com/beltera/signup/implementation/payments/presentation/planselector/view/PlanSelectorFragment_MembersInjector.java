/*
 * Fills the injectable fields of a PlanSelectorFragment from five Dagger providers: a presenter
 * factory, a diff-util executor factory and three analytics sender APIs. The constructor only
 * stores the providers. injectMembers then pulls one value from each provider and passes it to a
 * matching static setter, which writes it straight into the fragment's field. The static setters
 * can also be called directly to set a single field from a value already at hand, without any
 * provider. No value is kept here, so every injectMembers call receives whatever the providers
 * return at that moment.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.view;

import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi;
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi;
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can be reused for any
 * number of fragment instances.
 */
public final class PlanSelectorFragment_MembersInjector implements MembersInjector<PlanSelectorFragment> {
  private final Provider<PlanSelectorContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider;

  private final Provider<FormFieldCompletionFeAnalyticsSenderApi> formFieldCompletionFeAnalyticsSenderApiProvider;

  /**
   * Typed as the general ElementClickFeAnalyticsSenderApi; the form prefix in the name matches the
   * fragment field it fills.
   */
  private final Provider<ElementClickFeAnalyticsSenderApi> formElementClickFeAnalyticsSenderApiProvider;

  private final Provider<PaymentPlanSelectionFeAnalyticsSenderApi> paymentPlanSelectionFeAnalyticsSenderApiProvider;

  /**
   * Only stores the five providers and calls none of them, so building the injector creates no
   * dependencies; a null provider shows up only as an exception once injectMembers calls get() on
   * it.
   */
  public PlanSelectorFragment_MembersInjector(Provider<PlanSelectorContract$Presenter.Factory> presenterFactoryProvider,
      Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider,
      Provider<FormFieldCompletionFeAnalyticsSenderApi> formFieldCompletionFeAnalyticsSenderApiProvider,
      Provider<ElementClickFeAnalyticsSenderApi> formElementClickFeAnalyticsSenderApiProvider,
      Provider<PaymentPlanSelectionFeAnalyticsSenderApi> paymentPlanSelectionFeAnalyticsSenderApiProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.diffUtilExecutorFactoryProvider = diffUtilExecutorFactoryProvider;
    this.formFieldCompletionFeAnalyticsSenderApiProvider = formFieldCompletionFeAnalyticsSenderApiProvider;
    this.formElementClickFeAnalyticsSenderApiProvider = formElementClickFeAnalyticsSenderApiProvider;
    this.paymentPlanSelectionFeAnalyticsSenderApiProvider = paymentPlanSelectionFeAnalyticsSenderApiProvider;
  }

  @Override
  public void injectMembers(PlanSelectorFragment instance) {
    // Values are fetched and written in field order, presenter factory first; if a provider
    // throws, the later fields stay unset while the earlier ones are already assigned.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectDiffUtilExecutorFactory(instance, diffUtilExecutorFactoryProvider.get());
    injectFormFieldCompletionFeAnalyticsSenderApi(instance, formFieldCompletionFeAnalyticsSenderApiProvider.get());
    injectFormElementClickFeAnalyticsSenderApi(instance, formElementClickFeAnalyticsSenderApiProvider.get());
    injectPaymentPlanSelectionFeAnalyticsSenderApi(instance, paymentPlanSelectionFeAnalyticsSenderApiProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must be accessible from this package; a null
   * argument is stored as is, with no check.
   */
  public static void injectPresenterFactory(PlanSelectorFragment instance,
      PlanSelectorContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectDiffUtilExecutorFactory(PlanSelectorFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }

  public static void injectFormFieldCompletionFeAnalyticsSenderApi(PlanSelectorFragment instance,
      FormFieldCompletionFeAnalyticsSenderApi formFieldCompletionFeAnalyticsSenderApi) {
    instance.formFieldCompletionFeAnalyticsSenderApi = formFieldCompletionFeAnalyticsSenderApi;
  }

  public static void injectFormElementClickFeAnalyticsSenderApi(PlanSelectorFragment instance,
      ElementClickFeAnalyticsSenderApi formElementClickFeAnalyticsSenderApi) {
    instance.formElementClickFeAnalyticsSenderApi = formElementClickFeAnalyticsSenderApi;
  }

  public static void injectPaymentPlanSelectionFeAnalyticsSenderApi(PlanSelectorFragment instance,
      PaymentPlanSelectionFeAnalyticsSenderApi paymentPlanSelectionFeAnalyticsSenderApi) {
    instance.paymentPlanSelectionFeAnalyticsSenderApi = paymentPlanSelectionFeAnalyticsSenderApi;
  }
}
