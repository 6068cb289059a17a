/*
 * Builds a SignOutRemoteRepository for Dagger. Each get() call takes one
 * TranslatedStringsResourceApi from the stored provider and passes it to the repository
 * constructor through newInstance.
 */
package com.beltera.tvapp.data.signout.repository;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutRemoteRepository_Factory implements Factory<SignOutRemoteRepository> {
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public SignOutRemoteRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public SignOutRemoteRepository get() {
    // The provider is read here rather than in the constructor, so the dependency is resolved only
    // when a repository is requested, and each call builds a new repository.
    return newInstance(translatedStringResourceServiceProvider.get());
  }

  public static SignOutRemoteRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new SignOutRemoteRepository_Factory(translatedStringResourceServiceProvider);
  }

  public static SignOutRemoteRepository newInstance(
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new SignOutRemoteRepository(translatedStringResourceService);
  }
}
