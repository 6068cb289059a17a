/*
 * Injects PromotionBuyAddonFragment's presenter factory and diff-util executor factory. The
 * constructor keeps one Provider per dependency. injectMembers asks each provider for a value at
 * injection time and passes it to a static helper that assigns the matching fragment field. The
 * static helpers can also be called directly with values that are already resolved.
 */
package com.beltera.ppv.promotion;

import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionBuyAddonFragment_MembersInjector implements MembersInjector<PromotionBuyAddonFragment> {
  /**
   * Holds a Provider rather than a value, so each injectMembers call obtains the dependency only
   * when it runs.
   */
  private final Provider<PromotionBuyAddonContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider;

  public PromotionBuyAddonFragment_MembersInjector(
      Provider<PromotionBuyAddonContract$Presenter.Factory> presenterFactoryProvider,
      Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.diffUtilExecutorFactoryProvider = diffUtilExecutorFactoryProvider;
  }

  @Override
  public void injectMembers(PromotionBuyAddonFragment instance) {
    // The presenter factory is assigned before the diff-util factory; if a provider throws, the
    // fields that follow stay unset.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectDiffUtilExecutorFactory(instance, diffUtilExecutorFactoryProvider.get());
  }

  public static void injectPresenterFactory(PromotionBuyAddonFragment instance,
      PromotionBuyAddonContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectDiffUtilExecutorFactory(PromotionBuyAddonFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }
}
