/*
 * Produces WelcomeBackRemoteRepository objects backed by a TranslatedStringsResourceApi. The API
 * is kept as a Provider, so the service is fetched only when get runs, and again on every call.
 */
package com.beltera.tvapp.data.welcomeback.repository;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeBackRemoteRepository_Factory implements Factory<WelcomeBackRemoteRepository> {
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public WelcomeBackRemoteRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public WelcomeBackRemoteRepository get() {
    // A new repository is constructed on each get. The factory itself caches nothing, so repeated
    // get calls yield distinct repositories.
    return newInstance(translatedStringResourceServiceProvider.get());
  }

  public static WelcomeBackRemoteRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new WelcomeBackRemoteRepository_Factory(translatedStringResourceServiceProvider);
  }

  public static WelcomeBackRemoteRepository newInstance(
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new WelcomeBackRemoteRepository(translatedStringResourceService);
  }
}
