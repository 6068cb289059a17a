/*
 * Copies three dependencies from Dagger providers into a BuyMultipleAcquisitionAddonsFragment: a
 * presenter factory, a diff-util executor factory and a form-field analytics sender. The
 * constructor only stores the providers, and injectMembers calls get() on each of them once per
 * injection. Each value then goes to a static setter that assigns the fragment's field directly.
 * The setters are public and static, so a single field can also be set without a provider.
 */
package com.beltera.tvapp.signup.acquisition;

import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi;
import com.beltera.ppv.addon.BuyAddonContract$Presenter;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyMultipleAcquisitionAddonsFragment_MembersInjector implements MembersInjector<BuyMultipleAcquisitionAddonsFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks the provider again;
   * whether that yields a new object depends on the binding's scope.
   */
  private final Provider<BuyAddonContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider;

  private final Provider<FormFieldCompletionFeAnalyticsSenderApi> formFieldCompletionFeAnalyticsSenderApiProvider;

  public BuyMultipleAcquisitionAddonsFragment_MembersInjector(
      Provider<BuyAddonContract$Presenter.Factory> presenterFactoryProvider,
      Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider,
      Provider<FormFieldCompletionFeAnalyticsSenderApi> formFieldCompletionFeAnalyticsSenderApiProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.diffUtilExecutorFactoryProvider = diffUtilExecutorFactoryProvider;
    this.formFieldCompletionFeAnalyticsSenderApiProvider = formFieldCompletionFeAnalyticsSenderApiProvider;
  }

  @Override
  public void injectMembers(BuyMultipleAcquisitionAddonsFragment instance) {
    // The three assignments do not depend on one another, but if a provider throws here, the
    // fields after it stay unset.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectDiffUtilExecutorFactory(instance, diffUtilExecutorFactoryProvider.get());
    injectFormFieldCompletionFeAnalyticsSenderApi(instance, formFieldCompletionFeAnalyticsSenderApiProvider.get());
  }

  public static void injectPresenterFactory(BuyMultipleAcquisitionAddonsFragment instance,
      BuyAddonContract$Presenter.Factory presenterFactory) {
    // Assigns the field directly, so that field must be visible from this class, which means
    // non-private and in the same package.
    instance.presenterFactory = presenterFactory;
  }

  public static void injectDiffUtilExecutorFactory(BuyMultipleAcquisitionAddonsFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }

  public static void injectFormFieldCompletionFeAnalyticsSenderApi(BuyMultipleAcquisitionAddonsFragment instance,
      FormFieldCompletionFeAnalyticsSenderApi formFieldCompletionFeAnalyticsSenderApi) {
    instance.formFieldCompletionFeAnalyticsSenderApi = formFieldCompletionFeAnalyticsSenderApi;
  }
}
