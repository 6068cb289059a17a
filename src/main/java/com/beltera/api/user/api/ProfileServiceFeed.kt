/*
 * Serves the profile contract by building a ProfileRetrofitApi client through DynamicUrlService
 * from the injected OkHttp client, with no converter factory passed.
 */
package com.beltera.api.user.api

import com.beltera.api.user.model.ProfilePojo
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

class ProfileServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<ProfileRetrofitApi>(client), ProfileBackendApi {
    override fun getGenericParameter(): Class<ProfileRetrofitApi>
        = ProfileRetrofitApi::class.java

    override fun getProfile(endpoint: Endpoint, authorization: String?, profileId: String?): Single<ProfilePojo> {
        // Base URL and timeout come from the endpoint, and its path is the prefix before
        // /profiles/{profileId}.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).getProfile(endpoint.path, authorization, profileId)
    }
}
