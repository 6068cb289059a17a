/*
 * Serves the user-profile contract with a UserProfileRetrofitApi client obtained from
 * DynamicUrlService; both methods pick the adapter by the endpoint's base URL and timeout and pass
 * the endpoint path straight to the call.
 */
package com.beltera.api.user.api

import com.beltera.api.user.model.PreferencesBody
import com.beltera.api.user.model.UserProfilePojo
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

open class UserProfileServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<UserProfileRetrofitApi>(client), UserProfileBackendApi {
    override fun getGenericParameter(): Class<UserProfileRetrofitApi>
        = UserProfileRetrofitApi::class.java

    override fun getUserProfile(endpoint: Endpoint, authorization: String?): Single<UserProfilePojo> {
        return restAdapter(endpoint.baseUrl, endpoint.timeout).getUserProfile(endpoint.path, authorization)
    }

    override fun patchUserProfile(
        endpoint: Endpoint,
        authorization: String?,
        preferences: PreferencesBody
    ): Completable {
        // The PATCH yields a Completable, so callers learn only whether it succeeded or failed,
        // with no response body parsed.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).patchUserProfile(endpoint.path, authorization, preferences)
    }
}
