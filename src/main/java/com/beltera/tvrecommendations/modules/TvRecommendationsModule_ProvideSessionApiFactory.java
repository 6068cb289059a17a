/*
 * Supplies a SessionApi built from a DeviceApi and a LocalPreferencesApi. Each get() takes both
 * values from their providers, device first, then preferences. It hands them, with the held
 * module, to the static provideSessionApi, which calls the module and throws on a null result. The
 * ImagesApi, RailsApi and StartupApi factories in this package each take a SessionApi provider.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.tvrecommendations.services.device.DeviceApi;
import com.beltera.tvrecommendations.services.session.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendationsModule_ProvideSessionApiFactory implements Factory<SessionApi> {
  private final TvRecommendationsModule module;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  public TvRecommendationsModule_ProvideSessionApiFactory(TvRecommendationsModule module,
      Provider<DeviceApi> deviceApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider) {
    this.module = module;
    this.deviceApiProvider = deviceApiProvider;
    this.localPreferencesApiProvider = localPreferencesApiProvider;
  }

  @Override
  public SessionApi get() {
    // Nothing is stored between calls, so every get() repeats the whole chain through both
    // providers and the module.
    return provideSessionApi(module, deviceApiProvider.get(), localPreferencesApiProvider.get());
  }

  public static TvRecommendationsModule_ProvideSessionApiFactory create(
      TvRecommendationsModule module, Provider<DeviceApi> deviceApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider) {
    return new TvRecommendationsModule_ProvideSessionApiFactory(module, deviceApiProvider, localPreferencesApiProvider);
  }

  public static SessionApi provideSessionApi(TvRecommendationsModule instance,
      DeviceApi deviceApi, LocalPreferencesApi localPreferencesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionApi(deviceApi, localPreferencesApi));
  }
}
