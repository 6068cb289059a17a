/*
 * Retrofit declarations for record-action POSTs; the entire target path is substituted into {path}
 * unescaped (encoded = true keeps its slashes), and the body is a prebuilt RequestBody.
 */
package com.beltera.usermessages.api

import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RecordActionRetrofitApi {

    @POST("{path}")
    fun postRecordAction(@Path("path", encoded = true) url: String, @Header("Authorization") authorizationHeader: String?, @Body body: RequestBody): Single<Any>

    @POST("{path}")
    fun postRecordUpdateAction(@Path("path", encoded = true) url: String, @Header("Authorization") authorizationHeader: String?, @Body body: RequestBody): Single<List<Any>>
}
