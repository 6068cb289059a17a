/*
 * Declares an unscoped subtype of RailsService with the same twelve dependencies as the singleton
 * CachedRailsService, forwarding them in order to the superclass and adding nothing, so all
 * behaviour is inherited.
 */
package com.beltera.rails.implementation.cached.service

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.implementation.api.rail.RailBackendProxyApi
import com.beltera.rails.implementation.api.rails.RailsBackendApi
import com.beltera.rails.implementation.services.RailsService
import com.beltera.rails.implementation.services.converter.RailsConverter
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import javax.inject.Inject

class CachedRailsWithoutLivesService @Inject constructor(
    scheduler: ApplicationScheduler,
    railsBackendApi: RailsBackendApi,
    railBackendProxyApi: RailBackendProxyApi,
    endpointProviderApi: EndpointProviderApi,
    railsConverter: RailsConverter,
    apiErrorHandler: ErrorHandlerApi,
    @DefaultMapper errorMapper: ErrorMapper,
    featureAvailabilityApi: FeatureAvailabilityApi,
    openBrowseApi: OpenBrowseApi,
    extraRailSources: @JvmSuppressWildcards Set<ExtraRailSource>,
    localeApi: LocaleApi,
    tokenEntitlementsApi: TokenEntitlementsApi,
) : RailsService(scheduler, railsBackendApi, railBackendProxyApi, endpointProviderApi, railsConverter, apiErrorHandler, errorMapper, featureAvailabilityApi, openBrowseApi, extraRailSources, localeApi, tokenEntitlementsApi)
