/*
 * Contract for fetching user messages for the catalogue or playback context; testOffer may be
 * null, while endpoint, token and body are non-null.
 */
package com.beltera.usermessages.api

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.api.model.payload.UserMessagesRequestBody
import io.reactivex.rxjava3.core.Single

interface UserMessagesBackendApi {

    fun getMessagesForCatalogue(endpoint: Endpoint, token: String, body: UserMessagesRequestBody, testOffer: String?): Single<List<UserMessagesResponsePojo>>

    fun getMessagesForPlayback(endpoint: Endpoint, token: String, body: UserMessagesRequestBody, testOffer: String?): Single<List<UserMessagesResponsePojo>>
}
