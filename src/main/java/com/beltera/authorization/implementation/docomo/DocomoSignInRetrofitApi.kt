/*
 * Retrofit call that POSTs a DocomoSignInBody to a caller-supplied path, inserted unescaped
 * because encoded is true. The response is untyped, as Single<Any>.
 */
package com.beltera.authorization.implementation.docomo

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DocomoSignInRetrofitApi {

    @POST("{path}")
    fun signInDocomoUser(@Path(value = "path", encoded = true) path: String, @Body playbackBody: DocomoSignInBody): Single<Any>
}
