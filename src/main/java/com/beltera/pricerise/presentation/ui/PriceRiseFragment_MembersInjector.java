/*
 * Fills the three injected fields of a PriceRiseFragment from Dagger providers. The constructor
 * stores one Provider per dependency. injectMembers asks each provider for a value and hands it to
 * a static setter that writes the fragment's field directly. The static setters take the instance
 * and the value as parameters, so one field can be set on its own without going through the
 * providers.
 */
package com.beltera.pricerise.presentation.ui;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PriceRiseFragment_MembersInjector implements MembersInjector<PriceRiseFragment> {
  private final Provider<PriceRiseViewModel.Factory> vmFactoryProvider;

  private final Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  public PriceRiseFragment_MembersInjector(Provider<PriceRiseViewModel.Factory> vmFactoryProvider,
      Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider,
      Provider<SilentLogger> silentLoggerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.diffUtilExecutorFactoryProvider = diffUtilExecutorFactoryProvider;
    this.silentLoggerProvider = silentLoggerProvider;
  }

  @Override
  public void injectMembers(PriceRiseFragment instance) {
    // Fields are filled in a fixed order: view model factory, diff executor factory, then logger.
    // Every call makes a fresh get() on each provider, so whether two fragments share one object
    // depends on how that provider is bound.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDiffUtilExecutorFactory(instance, diffUtilExecutorFactoryProvider.get());
    injectSilentLogger(instance, silentLoggerProvider.get());
  }

  public static void injectVmFactory(PriceRiseFragment instance, PriceRiseViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDiffUtilExecutorFactory(PriceRiseFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }

  public static void injectSilentLogger(PriceRiseFragment instance, SilentLogger silentLogger) {
    instance.silentLogger = silentLogger;
  }
}
