/*
 * Creates a CachedRailsWithoutLivesService through one static method that forwards twelve
 * collaborators to its constructor, unchanged and in order. The parameter list is the same as in
 * CachedRailsService_Factory and RailsService_Factory, so one set of dependencies can build any of
 * the three services. The class keeps no fields, and every call builds a new instance.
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

public final class CachedRailsWithoutLivesService_Factory implements Factory<CachedRailsWithoutLivesService> {
  public static CachedRailsWithoutLivesService newInstance(ApplicationScheduler scheduler,
      RailsBackendApi railsBackendApi, RailBackendProxyApi railBackendProxyApi,
      EndpointProviderApi endpointProviderApi, RailsConverter railsConverter,
      ErrorHandlerApi errorHandlerApi, ErrorMapper errorMapper,
      FeatureAvailabilityApi featureAvailabilityApi, OpenBrowseApi openBrowseApi,
      Set<ExtraRailSource> extraRailSources, LocaleApi localeApi,
      TokenEntitlementsApi tokenEntitlementsApi) {
    // Arguments pass straight through without checks, so the order here must line up with the
    // constructor's parameters. Nothing is retained after the call returns.
    return new CachedRailsWithoutLivesService(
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
