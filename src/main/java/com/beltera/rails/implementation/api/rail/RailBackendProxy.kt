/*
 * Picks which backend fetches a rail and shapes its request. getRail first waits for the content
 * locale. It then routes by the rail's service name to the personalised or regular backend,
 * passing language, country and an optional auth header. Last, it may force continuous play on the
 * returned details. Errors from the locale lookup or from either backend pass through the Single,
 * and the final map step is skipped.
 */
package com.beltera.rails.implementation.api.rail

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.RailDetails
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import java.util.Locale
import javax.inject.Inject

open class RailBackendProxy @Inject constructor(private val railBackendApi: RailBackendApi,
                                                private val personalisedRailBackendApi: PersonalisedRailBackendApi,
                                                private val endpointProviderApi: EndpointProviderApi,
                                                private val localeApi: LocaleApi,
                                                private val authorizationHeaderApi: AuthorizationHeaderApi,
                                                private val playbackAvailabilityApi: PlaybackAvailabilityApi,
                                                private val environmentApi: EnvironmentApi,
                                                private val getUserTypeUseCase: GetUserTypeUseCase) : RailBackendProxyApi {

    /**
     * Example: service "PersonalisedRail" with authorized true goes to PERSONALISED_RAIL with the
     * auth header and a null userType. Any other service, including null, goes to RAIL with the
     * platform and getUserType().
     */
    override fun getRail(railId: PreloadedRailId) =
            localeApi.getContentLocaleAsync().flatMap {
                if (isPersonalisedRail(railId.service)) personalisedRailBackendApi.getRail(
                        endpointProviderApi[Endpoints.PERSONALISED_RAIL],
                        railId.id,
                        railId.params,
                        it.language,
                        it.country,
                        getUserTokenIfRequired(railId.authorized),
                        null)
                else railBackendApi.getRail(
                        endpointProviderApi[Endpoints.RAIL],
                        railId.id,
                        railId.params,
                        it.language,
                        it.country,
                        getUserTokenIfRequired(railId.authorized),
                        environmentApi.platform,
                        getUserType())
            }.map { applyContinuousPlayForceFlag(it) }

    /**
     * Only Availability.Available forces the flag on. Any other availability returns the same
     * details object untouched, so the backend's own value stays.
     */
    fun applyContinuousPlayForceFlag(railDetails: RailDetails): RailDetails =
            if (playbackAvailabilityApi.forceContinuousPlay is Availability.Available) {
                railDetails.copy(continuousPlayEnabled = true)
            } else {
                railDetails
            }

    /**
     * Called inside flatMap, so the synchronous header lookup runs on whichever thread the locale
     * emits on, and only for authorized rails.
     */
    fun getUserTokenIfRequired(isAuthorized: Boolean) =
            if (isAuthorized) authorizationHeaderApi.getAuthorizationHeaderSynchronously() else null

    /**
     * The match is exact and case-sensitive; null or any other spelling counts as a regular rail.
     */
    fun isPersonalisedRail(service: String?) = service == "PersonalisedRail"

    /**
     * Yields the lowercased enum name for the one matching user type and null for every other
     * type, which drops the userType query parameter.
     */
    fun getUserType() =
            getUserTypeUseCase.execute().takeIf { it == UserType.DOCOMO }?.name?.lowercase(Locale.ROOT)
}
