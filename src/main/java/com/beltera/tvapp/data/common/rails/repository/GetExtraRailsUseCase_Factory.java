/*
 * Creates GetExtraRailsUseCase from a single coroutine dispatcher, named for IO work. The
 * dispatcher provider is read on each get(), so every use case is new but receives whatever
 * dispatcher the binding supplies. create() only wraps the provider.
 */
package com.beltera.tvapp.data.common.rails.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetExtraRailsUseCase_Factory implements Factory<GetExtraRailsUseCase> {
  private final Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider;

  public GetExtraRailsUseCase_Factory(
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
  }

  @Override
  public GetExtraRailsUseCase get() {
    return newInstance(ioCoroutineDispatcherProvider.get());
  }

  public static GetExtraRailsUseCase_Factory create(
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    return new GetExtraRailsUseCase_Factory(ioCoroutineDispatcherProvider);
  }

  /**
   * Takes the dispatcher directly, for construction outside a provider.
   */
  public static GetExtraRailsUseCase newInstance(CoroutineDispatcher ioCoroutineDispatcher) {
    return new GetExtraRailsUseCase(ioCoroutineDispatcher);
  }
}
