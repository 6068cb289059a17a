/*
 * Supplies an ImagesApi that depends on a SessionApi and a DeviceApi. Each get() draws both values
 * from their providers, session first and then device. It hands them, with the held module, to the
 * static provideImagesApi, which calls the module and throws if the result is null.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.device.DeviceApi;
import com.beltera.tvrecommendations.services.images.ImagesApi;
import com.beltera.tvrecommendations.services.session.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendationsModule_ProvideImagesApiFactory implements Factory<ImagesApi> {
  private final TvRecommendationsModule module;

  /**
   * This provider is queried before deviceApiProvider in get(), so a failure while building the
   * session surfaces before the device is requested.
   */
  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  public TvRecommendationsModule_ProvideImagesApiFactory(TvRecommendationsModule module,
      Provider<SessionApi> sessionApiProvider, Provider<DeviceApi> deviceApiProvider) {
    this.module = module;
    this.sessionApiProvider = sessionApiProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public ImagesApi get() {
    return provideImagesApi(module, sessionApiProvider.get(), deviceApiProvider.get());
  }

  public static TvRecommendationsModule_ProvideImagesApiFactory create(
      TvRecommendationsModule module, Provider<SessionApi> sessionApiProvider,
      Provider<DeviceApi> deviceApiProvider) {
    return new TvRecommendationsModule_ProvideImagesApiFactory(module, sessionApiProvider, deviceApiProvider);
  }

  public static ImagesApi provideImagesApi(TvRecommendationsModule instance,
      SessionApi sessionApi, DeviceApi deviceApi) {
    // A null from the module becomes a NullPointerException here, not a null ImagesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideImagesApi(sessionApi, deviceApi));
  }
}
