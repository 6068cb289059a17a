package com.beltera.tvapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher for IO work; a null from the module throws.
 */
public final class CommonAppModule_ProvidesIOCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  public static CoroutineDispatcher providesIOCoroutineDispatcher(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIOCoroutineDispatcher());
  }
}
