/*
 * Retrofit declarations for three user-message POST routes that share one shape: an unescaped path
 * prefix, an Authorization header, an optional mock-offer header and a request body, each
 * returning a list of messages.
 */
package com.beltera.usermessages.api

import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.api.model.payload.UserMessagesRequestBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface UserMessagesRetrofitApi {

    /**
     * With encoded = true, a prefix such as "v1/x" yields "v1/x/usermessages" with its slash kept;
     * a null offerKeyHeader makes Retrofit omit that header.
     */
    @POST("{path}/usermessages")
    fun getMessagesForCatalogue(@Path("path", encoded = true) path: String, @Header("Authorization") authorizationHeader: String?,
                                @Header("x-test-mocked-offer-key") offerKeyHeader: String?, @Body userMessagesRequestBody: UserMessagesRequestBody)
            : Single<List<UserMessagesResponsePojo>>

    /**
     * Same as the catalogue call except for the /playback suffix.
     */
    @POST("{path}/usermessages/playback")
    fun getMessagesForPlayback(@Path("path", encoded = true) path: String, @Header("Authorization") authorizationHeader: String?,
                               @Header("x-test-mocked-offer-key") offerKeyHeader: String?, @Body userMessagesRequestBody: UserMessagesRequestBody)
            : Single<List<UserMessagesResponsePojo>>

    @POST("{path}/usermessages/tile")
    fun getMessagesForTile(@Path("path", encoded = true) path: String, @Header("Authorization") authorizationHeader: String?,
                           @Header("x-test-mocked-offer-key") offerKeyHeader: String?, @Body userMessagesRequestBody: UserMessagesRequestBody)
            : Single<List<UserMessagesResponsePojo>>
}
