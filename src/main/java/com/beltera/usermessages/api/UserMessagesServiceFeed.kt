/*
 * Implements the user-messages contract: each call builds a Retrofit adapter from the endpoint's
 * base URL and timeout, then posts the request body to a route under endpoint.path.
 */
package com.beltera.usermessages.api

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.api.model.payload.UserMessagesRequestBody
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class UserMessagesServiceFeed @Inject
constructor(
        client: OkHttpClient
) : DynamicUrlService<UserMessagesRetrofitApi>(client), UserMessagesBackendApi {

    // Unlike the record-action feed, only endpoint.path is passed, so the route resolves relative
    // to baseUrl; the argument order differs from the interface, with testOffer placed before
    // body.
    override fun getMessagesForCatalogue(endpoint: Endpoint, token: String, body: UserMessagesRequestBody, testOffer: String?): Single<List<UserMessagesResponsePojo>> =
            restAdapter(endpoint.baseUrl, endpoint.timeout)
                    .getMessagesForCatalogue(endpoint.path, token, testOffer, body)

    override fun getMessagesForPlayback(endpoint: Endpoint, token: String, body: UserMessagesRequestBody, testOffer: String?): Single<List<UserMessagesResponsePojo>> =
            restAdapter(endpoint.baseUrl, endpoint.timeout)
                    .getMessagesForPlayback(endpoint.path, token, testOffer, body)

    override fun getGenericParameter(): Class<UserMessagesRetrofitApi> = UserMessagesRetrofitApi::class.java
}
