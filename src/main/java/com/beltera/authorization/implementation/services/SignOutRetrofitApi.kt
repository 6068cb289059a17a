/*
 * Retrofit sign-out POST to a caller-supplied relative path; Retrofit omits the Authorization
 * header when its value is null.
 */
package com.beltera.authorization.implementation.services

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SignOutRetrofitApi {
    @POST("{path}")
    fun postSignOut(@Path(value = "path", encoded = true) path: String, @Body signOutRequestBody: SignOutRequestBody, @Header("Authorization") authorization: String?): Completable
}
