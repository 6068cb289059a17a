/*
 * Supplies InactivityTimeoutRemoteTranslationsRepository instances to Dagger. The factory stores a
 * provider of TranslatedStringsResourceApi, resolves it when get() is called, and passes the
 * result through newInstance to the constructor.
 */
package com.beltera.tvapp.data.playback.repository;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InactivityTimeoutRemoteTranslationsRepository_Factory implements Factory<InactivityTimeoutRemoteTranslationsRepository> {
  /**
   * Despite the field name, this holds a provider of TranslatedStringsResourceApi, the single
   * dependency the repository takes.
   */
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public InactivityTimeoutRemoteTranslationsRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public InactivityTimeoutRemoteTranslationsRepository get() {
    // Each call looks up the API again, so whether repositories share an API instance depends on
    // the provider's binding.
    return newInstance(translatedStringResourceServiceProvider.get());
  }

  public static InactivityTimeoutRemoteTranslationsRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new InactivityTimeoutRemoteTranslationsRepository_Factory(translatedStringResourceServiceProvider);
  }

  /**
   * Lets a caller build the repository from an API object it already has, without a provider.
   */
  public static InactivityTimeoutRemoteTranslationsRepository newInstance(
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new InactivityTimeoutRemoteTranslationsRepository(translatedStringResourceService);
  }
}
