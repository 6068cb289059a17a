/*
 * Dagger factory that supplies a DelegateAdapterDiffUtilExecutorFactory. Each call to get calls
 * the module's provides method again, because this class keeps no cached instance.
 */
package com.beltera.application.modules;

import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelegateAdapterDiffUtilExecutorFactoryModule_ProvidesDelegateAdapterDiffUtilExecutorFactoryFactory implements Factory<DelegateAdapterDiffUtilExecutorFactory> {
  private final DelegateAdapterDiffUtilExecutorFactoryModule module;

  public DelegateAdapterDiffUtilExecutorFactoryModule_ProvidesDelegateAdapterDiffUtilExecutorFactoryFactory(
      DelegateAdapterDiffUtilExecutorFactoryModule module) {
    this.module = module;
  }

  @Override
  public DelegateAdapterDiffUtilExecutorFactory get() {
    // Delegates to the static method, so the injected path and direct static callers share the
    // same null check.
    return providesDelegateAdapterDiffUtilExecutorFactory(module);
  }

  public static DelegateAdapterDiffUtilExecutorFactory providesDelegateAdapterDiffUtilExecutorFactory(
      DelegateAdapterDiffUtilExecutorFactoryModule module) {
    // Dagger's check throws NullPointerException if the module returns null, so no caller receives
    // a null factory.
    return Preconditions.checkNotNullFromProvides(module.providesDelegateAdapterDiffUtilExecutorFactory());
  }
}
