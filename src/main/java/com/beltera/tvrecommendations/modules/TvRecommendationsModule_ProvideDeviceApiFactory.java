/*
 * Supplies a DeviceApi built from an Android Context. Each get() takes the Context from
 * contextProvider and passes it, with the held module, to the static provideDeviceApi, which calls
 * the module and rejects a null result.
 */
package com.beltera.tvrecommendations.modules;

import android.content.Context;

import com.beltera.tvrecommendations.services.device.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendationsModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final TvRecommendationsModule module;

  /**
   * Source of the Context given to the module; it is read on every get() and not kept by this
   * class.
   */
  private final Provider<Context> contextProvider;

  public TvRecommendationsModule_ProvideDeviceApiFactory(TvRecommendationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, contextProvider.get());
  }

  public static TvRecommendationsModule_ProvideDeviceApiFactory create(TvRecommendationsModule module,
      Provider<Context> contextProvider) {
    return new TvRecommendationsModule_ProvideDeviceApiFactory(module, contextProvider);
  }

  public static DeviceApi provideDeviceApi(TvRecommendationsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(context));
  }
}
