package com.beltera.rails.implementation.services;

import com.beltera.rails.implementation.api.rail.RailBackendProxyApi;
import com.beltera.rails.implementation.api.rails.RailsBackendApi;

import dagger.MembersInjector;

/**
 * Assigns fields on a RailsService that already exists, as a separate step after construction.
 */
public final class RailsService_MembersInjector implements MembersInjector<RailsService> {
  public static void injectOnlineRailsBackendApi(RailsService instance,
      RailsBackendApi onlineRailsBackendApi) {
    // Overwrites the field directly, so the instance keeps whatever backend was injected last.
    instance.onlineRailsBackendApi = onlineRailsBackendApi;
  }

  public static void injectOnlineRailBackendProxyApi(RailsService instance,
      RailBackendProxyApi onlineRailBackendProxyApi) {
    instance.onlineRailBackendProxyApi = onlineRailBackendProxyApi;
  }
}
