/*
 * Sends a logout request to an endpoint given per call, through the service that restAdapter
 * returns for the endpoint's base URL and timeout.
 */
package com.beltera.tvapp.data.source.logout

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
internal class SignOutDataSource @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<LogoutRetrofitApi>(client) {

    override fun getGenericParameter() = LogoutRetrofitApi::class.java

    suspend fun logoutUser(endpoint: Endpoint, signOutRequestBody: SignOutRequestBody, authorizationHeader: String?) {
        val retrofitService = restAdapter(endpoint.baseUrl, endpoint.timeout)
        // The Response is ignored, so error statuses return normally and only thrown exceptions
        // reach the caller.
        retrofitService.logoutUser(endpoint.path, signOutRequestBody, authorizationHeader)
    }
}
