/*
 * Creates the HeaderProvider by reading two Boolean flags and an EnvironmentApi from providers and
 * passing them to NetworkModule.provideNetworkHeaderProvider. The static helper makes the call and
 * throws a NullPointerException if the module returns null.
 */
package com.beltera.network.di;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.network.HeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkHeaderProviderFactory implements Factory<HeaderProvider> {
  private final NetworkModule module;

  /**
   * Two fields share the type Provider<Boolean>, so only their position tells them apart; swapping
   * them in the constructor call still compiles but hands each flag to the wrong parameter.
   */
  private final Provider<Boolean> isAndroidTVProvider;

  private final Provider<Boolean> isAmazonProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  public NetworkModule_ProvideNetworkHeaderProviderFactory(NetworkModule module,
      Provider<Boolean> isAndroidTVProvider, Provider<Boolean> isAmazonProvider,
      Provider<EnvironmentApi> environmentApiProvider) {
    this.module = module;
    this.isAndroidTVProvider = isAndroidTVProvider;
    this.isAmazonProvider = isAmazonProvider;
    this.environmentApiProvider = environmentApiProvider;
  }

  @Override
  public HeaderProvider get() {
    return provideNetworkHeaderProvider(module, isAndroidTVProvider.get(), isAmazonProvider.get(), environmentApiProvider.get());
  }

  public static HeaderProvider provideNetworkHeaderProvider(NetworkModule instance,
      boolean isAndroidTV, boolean isAmazon, EnvironmentApi environmentApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHeaderProvider(isAndroidTV, isAmazon, environmentApi));
  }
}
