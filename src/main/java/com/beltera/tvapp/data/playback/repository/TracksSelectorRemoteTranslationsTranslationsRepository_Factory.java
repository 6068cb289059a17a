/*
 * Builds TracksSelectorRemoteTranslationsTranslationsRepository instances for Dagger. A provider
 * of TranslatedStringsResourceApi is stored at construction, and get() resolves it and passes the
 * result through newInstance to the repository constructor.
 */
package com.beltera.tvapp.data.playback.repository;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksSelectorRemoteTranslationsTranslationsRepository_Factory implements Factory<TracksSelectorRemoteTranslationsTranslationsRepository> {
  /**
   * Holds a TranslatedStringsResourceApi provider under a service-style name; it is the
   * repository's only dependency.
   */
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public TracksSelectorRemoteTranslationsTranslationsRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public TracksSelectorRemoteTranslationsTranslationsRepository get() {
    // The lookup is repeated on each call rather than cached, so the API instance is whatever the
    // provider returns then.
    return newInstance(translatedStringResourceServiceProvider.get());
  }

  public static TracksSelectorRemoteTranslationsTranslationsRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new TracksSelectorRemoteTranslationsTranslationsRepository_Factory(translatedStringResourceServiceProvider);
  }

  /**
   * Direct construction route for callers that already hold the API object.
   */
  public static TracksSelectorRemoteTranslationsTranslationsRepository newInstance(
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new TracksSelectorRemoteTranslationsTranslationsRepository(translatedStringResourceService);
  }
}
