/*
 * Declares a second, unscoped subtype of RailBackendProxy whose constructor matches
 * CachedRailBackendProxy parameter for parameter and forwards all eight to the superclass
 * unchanged.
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

/**
 * Unlike CachedRailBackendProxy, this class carries no scope annotation, so this declaration does
 * not make Dagger hold one shared instance, and the distinct type keeps its binding apart.
 */
class CachedRailWithoutLivesBackendProxy @Inject constructor(
    railBackendApi: RailBackendApi,
    personalisedRailBackendApi: PersonalisedRailBackendApi,
    endpointProviderApi: EndpointProviderApi,
    localeApi: LocaleApi,
    authorizationHeaderApi: AuthorizationHeaderApi,
    playbackAvailabilityApi: PlaybackAvailabilityApi,
    environmentApi: EnvironmentApi,
    getUserTypeUseCase: GetUserTypeUseCase
) : RailBackendProxy(railBackendApi, personalisedRailBackendApi, endpointProviderApi, localeApi, authorizationHeaderApi, playbackAvailabilityApi, environmentApi, getUserTypeUseCase)
