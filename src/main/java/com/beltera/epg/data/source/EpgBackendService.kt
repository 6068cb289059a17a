/*
 * Sends the two EPG GET requests. Each method takes the endpoint's base URL and timeout and uses
 * the inherited restAdapter to get an EpgRetrofitApi adapter. It then passes the endpoint's path
 * and the caller's values through to the Retrofit method unchanged.
 */
package com.beltera.epg.data.source

import com.beltera.epg.data.source.api.EpgBackendApi
import com.beltera.epg.data.source.api.EpgRetrofitApi
import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.model.EpgProgramCategory
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class EpgBackendService @Inject constructor(client: OkHttpClient, gsonConverterFactory: GsonConverterFactory) :
    DynamicUrlService<EpgRetrofitApi>(client, gsonConverterFactory),
    EpgBackendApi {

    override fun getEpgData(
        endpoint: Endpoint,
        id: String,
        params: String?,
        languageCode: String,
        country: String,
        token: String?,
        platform: String,
        userType: String?,
    ): Single<EpgProgram> =
        with(endpoint) {
            // Inside with(endpoint), baseUrl, timeout and path are read from the endpoint, and
            // every other argument comes from the method's own parameters.
            return restAdapter(baseUrl, timeout).getEpgData(
                path = path,
                id = id,
                params = params,
                languageCode = languageCode,
                country = country,
                token = token,
                platform = platform,
                userType = userType,
            )
        }

    override fun getEpgCategories(
        endpoint: Endpoint,
        id: String,
        params: String?,
        languageCode: String,
        country: String,
        token: String?,
        platform: String,
        userType: String?,
    ): Single<List<EpgProgramCategory>> =
        with(endpoint) {
            // The interface method getEpgCategories maps to the Retrofit method
            // getEpgCategoryOptions. Both use the same {path} template, so the resource fetched
            // depends only on the endpoint's path and the query values.
            return restAdapter(baseUrl, timeout).getEpgCategoryOptions(
                path = path,
                id = id,
                params = params,
                languageCode = languageCode,
                country = country,
                token = token,
                platform = platform,
                userType = userType,
            )
        }

    /**
     * Tells DynamicUrlService which Retrofit interface to build adapters for, so it has to match
     * the class's type argument.
     */
    override fun getGenericParameter(): Class<EpgRetrofitApi> = EpgRetrofitApi::class.java
}
