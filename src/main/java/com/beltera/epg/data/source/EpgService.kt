/*
 * Fetches an EPG program or its category list for an EpgServiceId. It first resolves the content
 * locale asynchronously, then builds a backend request against the RAIL endpoint inside flatMap.
 * Language and country come from the locale. The id, params and authorized flag come from the
 * EpgServiceId, and the platform comes from the environment. An optional Authorization value and
 * user type come from the session layer. Both public methods build the same arguments and differ
 * only in which backend call they make.
 */
package com.beltera.epg.data.source

import com.beltera.environment.api.EnvironmentApi
import com.beltera.epg.data.source.api.EpgBackendApi
import com.beltera.epg.data.source.api.EpgServiceApi
import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.model.EpgProgramCategory
import com.beltera.epg.domain.model.EpgServiceId
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class EpgService @Inject constructor(
    private val epgBackendApi: EpgBackendApi,
    private val localeApi: LocaleApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val environmentApi: EnvironmentApi,
    private val getUserTypeUseCase: GetUserTypeUseCase,
) : EpgServiceApi {

    override fun getEpgProgram(epgId: EpgServiceId): Single<EpgProgram> {
        return with(epgId) {
            // The endpoint, token and user type are read inside flatMap, so they are taken when
            // the locale emits. If the locale fails, the backend call is skipped and the error
            // reaches the subscriber.
            localeApi.getContentLocaleAsync().flatMap {
                epgBackendApi.getEpgData(
                    endpoint = endpointProviderApi.get(Endpoints.RAIL),
                    id = id,
                    params = params,
                    languageCode = it.language,
                    country = it.country,
                    token = getUserTokenIfRequired(authorized),
                    platform = environmentApi.platform,
                    userType = getUserType(),
                )
            }
        }
    }

    override fun getEpgCategories(epgId: EpgServiceId): Single<List<EpgProgramCategory>> {
        return with(epgId) {
            localeApi.getContentLocaleAsync().flatMap {
                epgBackendApi.getEpgCategories(
                    endpoint = endpointProviderApi.get(Endpoints.RAIL),
                    id = id,
                    params = params,
                    languageCode = it.language,
                    country = it.country,
                    token = getUserTokenIfRequired(authorized),
                    platform = environmentApi.platform,
                    userType = getUserType(),
                )
            }
        }
    }

    /**
     * Only authorized ids carry an Authorization header; otherwise null is passed, and Retrofit
     * leaves the header out. The header is read synchronously on whatever thread the locale Single
     * emits on.
     */
    private fun getUserTokenIfRequired(authorized: Boolean): String? =
        if (authorized) authorizationHeaderApi.getAuthorizationHeaderSynchronously() else null

    /**
     * Only UserType.DOCOMO produces a value, sent as its lowercased name "docomo". Every other
     * user type gives null, so Retrofit drops the userType query parameter.
     */
    private fun getUserType(): String? =
        getUserTypeUseCase.execute()
            .takeIf { it == UserType.DOCOMO }
            ?.name
            ?.lowercase()
}
