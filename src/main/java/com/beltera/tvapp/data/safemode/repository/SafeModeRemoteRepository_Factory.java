/*
 * Builds SafeModeRemoteRepository objects for Dagger from a SafeModeApi provider and an
 * ErrorRepository provider. get() draws one value from each provider and hands both to
 * newInstance, which calls the constructor. Nothing is cached, so every get() yields a new
 * repository. create() bundles the two providers into a factory, and newInstance serves callers
 * that already hold both objects.
 */
package com.beltera.tvapp.data.safemode.repository;

import com.beltera.safemode.api.SafeModeApi;
import com.beltera.tvapp.truedomain.error.repository.ErrorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeModeRemoteRepository_Factory implements Factory<SafeModeRemoteRepository> {
  private final Provider<SafeModeApi> safeModeApiProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  public SafeModeRemoteRepository_Factory(Provider<SafeModeApi> safeModeApiProvider,
      Provider<ErrorRepository> errorRepositoryProvider) {
    this.safeModeApiProvider = safeModeApiProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
  }

  @Override
  public SafeModeRemoteRepository get() {
    // Java evaluates arguments left to right, so the SafeModeApi provider is asked first; if
    // either get() throws, no repository is built.
    return newInstance(safeModeApiProvider.get(), errorRepositoryProvider.get());
  }

  public static SafeModeRemoteRepository_Factory create(
      Provider<SafeModeApi> safeModeApiProvider, Provider<ErrorRepository> errorRepositoryProvider) {
    return new SafeModeRemoteRepository_Factory(safeModeApiProvider, errorRepositoryProvider);
  }

  public static SafeModeRemoteRepository newInstance(SafeModeApi safeModeApi,
      ErrorRepository errorRepository) {
    return new SafeModeRemoteRepository(safeModeApi, errorRepository);
  }
}
