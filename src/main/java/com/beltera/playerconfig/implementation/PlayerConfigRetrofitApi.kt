/*
 * Retrofit call that fetches player config; encoded = true keeps slashes in the supplied path
 * unescaped.
 */
package com.beltera.playerconfig.implementation

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

internal interface PlayerConfigRetrofitApi {

    @GET("{path}")
    fun getPlayerConfig(@Path(value = "path", encoded = true) path: String): Single<Any>
}
