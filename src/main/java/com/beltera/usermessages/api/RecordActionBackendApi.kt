/*
 * Contract for posting a raw string request body to a record-action endpoint.
 */
package com.beltera.usermessages.api

import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface RecordActionBackendApi {

    fun postRecordAction(endpoint: Endpoint, relativeUrl: String, token: String, body: String): Single<Any>
}
