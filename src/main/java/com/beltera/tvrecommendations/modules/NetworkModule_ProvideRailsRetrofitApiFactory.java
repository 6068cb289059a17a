/*
 * Supplies a RailsRetrofitApi to Dagger. Each get() takes a Retrofit from retrofitProvider and
 * passes it, with the held NetworkModule, to the static provideRailsRetrofitApi. That method calls
 * the module's provideRailsRetrofitApi and throws instead of returning null.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.rails.RailsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRailsRetrofitApiFactory implements Factory<RailsRetrofitApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRailsRetrofitApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsRetrofitApi get() {
    // The factory keeps no instance, so each call asks the provider and the module again; any
    // reuse depends on how the caller wraps this factory.
    return provideRailsRetrofitApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRailsRetrofitApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRailsRetrofitApiFactory(module, retrofitProvider);
  }

  public static RailsRetrofitApi provideRailsRetrofitApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never see a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideRailsRetrofitApi(retrofit));
  }
}
