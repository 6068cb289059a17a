/*
 * Serves the startup contract through a Retrofit client for StartupRetrofitApi, obtained from
 * DynamicUrlService and built from the injected OkHttp client and Gson converter factory.
 */
package com.beltera.api.splash

import com.beltera.api.model.payload.StartupBody
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.startup.StartupPojo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

class StartupServiceFeed @Inject constructor(client: OkHttpClient, gsonConverterFactory: GsonConverterFactory) :
    DynamicUrlService<StartupRetrofitApi>(client, gsonConverterFactory), StartupBackendApi {
    override fun getGenericParameter(): Class<StartupRetrofitApi>
        = StartupRetrofitApi::class.java

    override fun getStartup(endpoint: Endpoint, startupBody: StartupBody): Single<StartupPojo> {
        // The endpoint's base URL and timeout select the adapter, and its path becomes the whole
        // relative URL of the POST.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).getStartup(endpoint.path, startupBody)
    }
}
