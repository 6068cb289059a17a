/*
 * Supplies a StartupRetrofitApi by pairing the held NetworkModule with a Retrofit taken from its
 * provider on each get(). The static provideStartupRetrofitApi does the module call and the null
 * check, so code that already holds a Retrofit can call it without a factory.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.startup.StartupRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStartupRetrofitApiFactory implements Factory<StartupRetrofitApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStartupRetrofitApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StartupRetrofitApi get() {
    return provideStartupRetrofitApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideStartupRetrofitApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStartupRetrofitApiFactory(module, retrofitProvider);
  }

  public static StartupRetrofitApi provideStartupRetrofitApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // null StartupRetrofitApi.
    return Preconditions.checkNotNullFromProvides(instance.provideStartupRetrofitApi(retrofit));
  }
}
