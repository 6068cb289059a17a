/*
 * Produces the coroutine dispatcher that CommonAppModule.providesIOCoroutineDispatcher returns,
 * for Dagger bindings of that name.
 */
package com.beltera.tvapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonAppModule_ProvidesIOCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesIOCoroutineDispatcherFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIOCoroutineDispatcher(module);
  }

  /**
   * Each call asks the module again; checkNotNullFromProvides throws NullPointerException on a
   * null result.
   */
  public static CoroutineDispatcher providesIOCoroutineDispatcher(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIOCoroutineDispatcher());
  }
}
