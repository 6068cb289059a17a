/*
 * Supplies TranslateRemoteRepository objects that wrap a TranslatedStringsResourceApi. The
 * provider is held untouched until get() resolves it and hands the result to newInstance, which
 * calls the repository constructor.
 */
package com.beltera.tvapp.data.common.translate.repository;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslateRemoteRepository_Factory implements Factory<TranslateRemoteRepository> {
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public TranslateRemoteRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    // Keeping the provider rather than its value delays resolving the API until a repository is
    // actually requested.
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public TranslateRemoteRepository get() {
    return newInstance(translatedStringResourceServiceProvider.get());
  }

  public static TranslateRemoteRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new TranslateRemoteRepository_Factory(translatedStringResourceServiceProvider);
  }

  /**
   * Builds the repository directly from an API that is already resolved, with no provider
   * involved.
   */
  public static TranslateRemoteRepository newInstance(
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new TranslateRemoteRepository(translatedStringResourceService);
  }
}
