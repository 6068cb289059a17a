/*
 * Builds SignInRemoteRepository objects from a StartupApi provider and a
 * TranslatedStringsResourceApi provider. The factory stores both providers, and get() asks each
 * for an instance and passes the pair to newInstance, which calls the repository constructor
 * directly.
 */
package com.beltera.tvapp.data.signin.repository;

import com.beltera.startup.api.StartupApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInRemoteRepository_Factory implements Factory<SignInRemoteRepository> {
  private final Provider<StartupApi> sessionDataSourceProvider;

  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public SignInRemoteRepository_Factory(Provider<StartupApi> sessionDataSourceProvider,
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public SignInRemoteRepository get() {
    // StartupApi is requested first. If its provider throws, the translated-strings provider is
    // never asked, and each successful call yields a new repository.
    return newInstance(sessionDataSourceProvider.get(), translatedStringResourceServiceProvider.get());
  }

  public static SignInRemoteRepository_Factory create(
      Provider<StartupApi> sessionDataSourceProvider,
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new SignInRemoteRepository_Factory(sessionDataSourceProvider, translatedStringResourceServiceProvider);
  }

  public static SignInRemoteRepository newInstance(StartupApi sessionDataSource,
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new SignInRemoteRepository(sessionDataSource, translatedStringResourceService);
  }
}
