/*
 * Declares a singleton-scoped subtype of RailBackendProxy that takes the same eight dependencies
 * and passes them to the superclass in the same order, adding no behaviour of its own.
 */
package com.beltera.rails.implementation.cached.service

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.rails.implementation.api.rail.PersonalisedRailBackendApi
import com.beltera.rails.implementation.api.rail.RailBackendApi
import com.beltera.rails.implementation.api.rail.RailBackendProxy
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance per component, shared by every injection site;
 * CachedRailWithoutLivesBackendProxy has the identical constructor but no scope, and the two are
 * distinct keys.
 */
@Singleton
class CachedRailBackendProxy @Inject constructor(
    railBackendApi: RailBackendApi,
    personalisedRailBackendApi: PersonalisedRailBackendApi,
    endpointProviderApi: EndpointProviderApi,
    localeApi: LocaleApi,
    authorizationHeaderApi: AuthorizationHeaderApi,
    playbackAvailabilityApi: PlaybackAvailabilityApi,
    environmentApi: EnvironmentApi,
    getUserTypeUseCase: GetUserTypeUseCase
) : RailBackendProxy(railBackendApi, personalisedRailBackendApi, endpointProviderApi, localeApi, authorizationHeaderApi, playbackAvailabilityApi, environmentApi, getUserTypeUseCase)
