/*
 * Sets two non-private fields of an existing RailsService from providers of the rails backend API
 * and the rail proxy API. An injector is built once with both providers. Each injectMembers call
 * asks both providers for a value and writes them into the target, first the rails backend, then
 * the proxy. The static inject methods perform the same single assignment with a value the caller
 * already holds.
 */
package com.beltera.rails.implementation.services;

import com.beltera.rails.implementation.api.rail.RailBackendProxyApi;
import com.beltera.rails.implementation.api.rails.RailsBackendApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RailsService_MembersInjector implements MembersInjector<RailsService> {
  private final Provider<RailsBackendApi> onlineRailsBackendApiProvider;

  private final Provider<RailBackendProxyApi> onlineRailBackendProxyApiProvider;

  public RailsService_MembersInjector(Provider<RailsBackendApi> onlineRailsBackendApiProvider,
      Provider<RailBackendProxyApi> onlineRailBackendProxyApiProvider) {
    this.onlineRailsBackendApiProvider = onlineRailsBackendApiProvider;
    this.onlineRailBackendProxyApiProvider = onlineRailBackendProxyApiProvider;
  }

  public static MembersInjector<RailsService> create(
      Provider<RailsBackendApi> onlineRailsBackendApiProvider,
      Provider<RailBackendProxyApi> onlineRailBackendProxyApiProvider) {
    return new RailsService_MembersInjector(onlineRailsBackendApiProvider, onlineRailBackendProxyApiProvider);
  }

  @Override
  public void injectMembers(RailsService instance) {
    // Values are requested from the providers on every call, so whether two services share an API
    // instance depends on the provider. A value already in either field is overwritten.
    injectOnlineRailsBackendApi(instance, onlineRailsBackendApiProvider.get());
    injectOnlineRailBackendProxyApi(instance, onlineRailBackendProxyApiProvider.get());
  }

  public static void injectOnlineRailsBackendApi(RailsService instance,
      RailsBackendApi onlineRailsBackendApi) {
    instance.onlineRailsBackendApi = onlineRailsBackendApi;
  }

  public static void injectOnlineRailBackendProxyApi(RailsService instance,
      RailBackendProxyApi onlineRailBackendProxyApi) {
    instance.onlineRailBackendProxyApi = onlineRailBackendProxyApi;
  }
}
