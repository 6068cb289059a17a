/*
 * Constructs a RailsService from one static method by passing twelve collaborators straight to its
 * constructor, in the order received. RailsService_MembersInjector separately assigns the
 * onlineRailsBackendApi and onlineRailBackendProxyApi fields on an object that already exists, a
 * step outside this method.
 */
package com.beltera.rails.implementation.services;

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

public final class RailsService_Factory implements Factory<RailsService> {
  public static RailsService newInstance(ApplicationScheduler scheduler,
      RailsBackendApi railsBackendApi, RailBackendProxyApi railBackendProxyApi,
      EndpointProviderApi endpointProviderApi, RailsConverter railsConverter,
      ErrorHandlerApi errorHandlerApi, ErrorMapper errorMapper,
      FeatureAvailabilityApi featureAvailabilityApi, OpenBrowseApi openBrowseApi,
      Set<ExtraRailSource> extraRailSources, LocaleApi localeApi,
      TokenEntitlementsApi tokenEntitlementsApi) {
    // No argument is validated, so the service receives nulls or empty sets exactly as passed.
    return new RailsService(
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
