/*
 * Builds a CachedRailsService from twelve collaborators through a single static method that hands
 * each argument to the service constructor, unchanged and in the same order. The class is declared
 * as a Factory for CachedRailsService and keeps no fields. Each call therefore yields a new
 * service built only from what the caller passes.
 */
package com.beltera.rails.implementation.cached.service;

import com.beltera.error.api.ErrorHandlerApi;
import com.beltera.error.api.mapper.ErrorMapper;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.openbrowse.api.OpenBrowseApi;
import com.beltera.rails.api.ExtraRailSource;
import com.beltera.rails.implementation.api.rail.RailBackendProxyApi;
import com.beltera.rails.implementation.api.rails.RailsBackendApi;
import com.beltera.rails.implementation.services.converter.RailsConverter;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.session.api.locale.LocaleApi;
import com.beltera.session.api.token.TokenEntitlementsApi;
import com.beltera.startup.api.endpoint.EndpointProviderApi;

import dagger.internal.Factory;

import java.util.Set;

public final class CachedRailsService_Factory implements Factory<CachedRailsService> {
  /**
   * This method neither checks nor copies any argument, so a null or a shared set of extra rail
   * sources reaches the constructor exactly as given. Any validation is the constructor's job.
   */
  public static CachedRailsService newInstance(ApplicationScheduler scheduler,
      RailsBackendApi railsBackendApi, RailBackendProxyApi railBackendProxyApi,
      EndpointProviderApi endpointProviderApi, RailsConverter railsConverter,
      ErrorHandlerApi errorHandlerApi, ErrorMapper errorMapper,
      FeatureAvailabilityApi featureAvailabilityApi, OpenBrowseApi openBrowseApi,
      Set<ExtraRailSource> extraRailSources, LocaleApi localeApi,
      TokenEntitlementsApi tokenEntitlementsApi) {
    return new CachedRailsService(
        scheduler,
        railsBackendApi,
        railBackendProxyApi,
        endpointProviderApi,
        railsConverter,
        errorHandlerApi,
        errorMapper,
        featureAvailabilityApi,
        openBrowseApi,
        extraRailSources,
        localeApi,
        tokenEntitlementsApi);
  }
}
