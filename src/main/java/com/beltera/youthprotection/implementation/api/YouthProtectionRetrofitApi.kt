/*
 * Retrofit description of the two youth protection HTTP calls, where each URL is the endpoint path
 * followed by a fixed suffix.
 */
package com.beltera.youthprotection.implementation.api

import com.beltera.youthprotection.implementation.api.model.CheckIdResponse
import com.beltera.youthprotection.implementation.api.model.VerifyPinRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface YouthProtectionRetrofitApi {
    /**
     * encoded = true keeps slashes in the path as they are, and the suffix is appended directly,
     * so a path of v2/youth/ gives v2/youth/id.
     */
    @GET(value = "{endpoint}id")
    fun verifyId(@Path(value = "endpoint", encoded = true) endpoint: String, @Header("Authorization") authorizationHeader: String?): Single<CheckIdResponse>

    /**
     * The PIN is sent as a body built from VerifyPinRequest; Retrofit leaves out the Authorization
     * header when its value is null.
     */
    @POST(value = "{endpoint}pin")
    fun verifyPin(@Path(value = "endpoint", encoded = true) endpoint: String, @Header("Authorization") authorizationHeader: String?, @Body pin: VerifyPinRequest): Completable
}
