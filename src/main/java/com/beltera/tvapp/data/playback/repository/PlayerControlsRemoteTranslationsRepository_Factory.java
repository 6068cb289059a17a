/*
 * Produces PlayerControlsRemoteTranslationsRepository instances for Dagger by resolving a
 * TranslatedStringsResourceApi from the stored provider at each get() and handing it to
 * newInstance.
 */
package com.beltera.tvapp.data.playback.repository;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerControlsRemoteTranslationsRepository_Factory implements Factory<PlayerControlsRemoteTranslationsRepository> {
  /**
   * Stored unresolved so that creating the factory does not create or fetch the API.
   */
  private final Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider;

  public PlayerControlsRemoteTranslationsRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider) {
    this.translatedStringsResourceApiProvider = translatedStringsResourceApiProvider;
  }

  @Override
  public PlayerControlsRemoteTranslationsRepository get() {
    // Every call returns a new repository, because newInstance always invokes the constructor.
    return newInstance(translatedStringsResourceApiProvider.get());
  }

  public static PlayerControlsRemoteTranslationsRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider) {
    return new PlayerControlsRemoteTranslationsRepository_Factory(translatedStringsResourceApiProvider);
  }

  /**
   * The one place the constructor is called, shared by get() and any direct caller holding an API
   * instance.
   */
  public static PlayerControlsRemoteTranslationsRepository newInstance(
      TranslatedStringsResourceApi translatedStringsResourceApi) {
    return new PlayerControlsRemoteTranslationsRepository(translatedStringsResourceApi);
  }
}
