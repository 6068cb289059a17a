/*
 * Supplies a TvPreferencesApi backed by Android SharedPreferences. Each get() takes the
 * SharedPreferences from its provider and passes it, with the held module, to the static
 * provideTvPreferencesApi, which calls the module and throws if the result is null.
 */
package com.beltera.tvrecommendations.modules;

import android.content.SharedPreferences;

import com.beltera.tvrecommendations.services.tvpreferences.TvPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendationsModule_ProvideTvPreferencesApiFactory implements Factory<TvPreferencesApi> {
  private final TvRecommendationsModule module;

  /**
   * Whichever preferences this provider yields are bound elsewhere in the graph; this class only
   * forwards them to the module.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TvRecommendationsModule_ProvideTvPreferencesApiFactory(TvRecommendationsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TvPreferencesApi get() {
    return provideTvPreferencesApi(module, sharedPreferencesProvider.get());
  }

  public static TvRecommendationsModule_ProvideTvPreferencesApiFactory create(
      TvRecommendationsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TvRecommendationsModule_ProvideTvPreferencesApiFactory(module, sharedPreferencesProvider);
  }

  public static TvPreferencesApi provideTvPreferencesApi(TvRecommendationsModule instance,
      SharedPreferences sharedPreferences) {
    // Null results from the module become a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTvPreferencesApi(sharedPreferences));
  }
}
