/*
 * Produces the coroutine dispatcher that CommonAppModule.providesMainCoroutineDispatcher returns,
 * for Dagger bindings of that name.
 */
package com.beltera.tvapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonAppModule_ProvidesMainCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesMainCoroutineDispatcherFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainCoroutineDispatcher(module);
  }

  /**
   * Each get() reaches this method, and checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static CoroutineDispatcher providesMainCoroutineDispatcher(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainCoroutineDispatcher());
  }
}
