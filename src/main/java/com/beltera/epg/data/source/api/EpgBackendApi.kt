/*
 * Contract that EpgService calls and EpgBackendService implements. Both methods take an endpoint
 * plus the same request values; params, token and userType are nullable so they can be left out.
 */
package com.beltera.epg.data.source.api

import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.model.EpgProgramCategory
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface EpgBackendApi {

    /**
     * token carries the whole Authorization header value as the session layer produces it.
     */
    fun getEpgData(
        endpoint: Endpoint,
        id: String,
        params: String?,
        languageCode: String,
        country: String,
        token: String?,
        platform: String,
        userType: String?,
    ): Single<EpgProgram>

    fun getEpgCategories(
        endpoint: Endpoint,
        id: String,
        params: String?,
        languageCode: String,
        country: String,
        token: String?,
        platform: String,
        userType: String?,
    ): Single<List<EpgProgramCategory>>
}
