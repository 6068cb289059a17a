/*
 * Builds GetSportRailUseCase from a RailDetailsConverter and an IO coroutine dispatcher. get()
 * resolves both providers at call time, converter first, and passes them to newInstance, giving a
 * fresh use case per call. RailsRemoteRepository_Factory consumes this use case through a provider
 * of its own.
 */
package com.beltera.tvapp.data.common.rails.repository;

import com.beltera.tvapp.data.common.rails.converter.RailDetailsConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSportRailUseCase_Factory implements Factory<GetSportRailUseCase> {
  private final Provider<RailDetailsConverter> railDetailsConverterProvider;

  private final Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider;

  public GetSportRailUseCase_Factory(Provider<RailDetailsConverter> railDetailsConverterProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    this.railDetailsConverterProvider = railDetailsConverterProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
  }

  @Override
  public GetSportRailUseCase get() {
    // If the converter provider is unscoped, such as RailDetailsConverter_Factory itself, each
    // call here also builds a new converter, since that factory caches nothing.
    return newInstance(railDetailsConverterProvider.get(), ioCoroutineDispatcherProvider.get());
  }

  public static GetSportRailUseCase_Factory create(
      Provider<RailDetailsConverter> railDetailsConverterProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    return new GetSportRailUseCase_Factory(railDetailsConverterProvider, ioCoroutineDispatcherProvider);
  }

  public static GetSportRailUseCase newInstance(RailDetailsConverter railDetailsConverter,
      CoroutineDispatcher ioCoroutineDispatcher) {
    return new GetSportRailUseCase(railDetailsConverter, ioCoroutineDispatcher);
  }
}
