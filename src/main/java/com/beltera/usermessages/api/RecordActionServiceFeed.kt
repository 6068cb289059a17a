/*
 * Posts a caller-supplied JSON string through a Retrofit adapter built on each call from the
 * endpoint's base URL and timeout.
 */
package com.beltera.usermessages.api

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class RecordActionServiceFeed @Inject
constructor(
        client: OkHttpClient
) : DynamicUrlService<RecordActionRetrofitApi>(client), RecordActionBackendApi {

    // The path argument is baseUrl + path + relativeUrl with no separator added, so any slashes
    // must already be present; the token is sent verbatim as the Authorization header.
    override fun postRecordAction(endpoint: Endpoint, relativeUrl: String, token: String, body: String): Single<Any> =
            restAdapter(endpoint.baseUrl, endpoint.timeout)
                    .postRecordAction(endpoint.baseUrl + endpoint.path + relativeUrl, token, body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

    override fun getGenericParameter(): Class<RecordActionRetrofitApi> = RecordActionRetrofitApi::class.java
}
