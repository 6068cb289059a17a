/*
 * Retrofit GET to {path}/relogin with fixed query parameters. The path is inserted unescaped, and
 * the cookie string is sent as the Cookie header.
 */
package com.beltera.authorization.implementation.docomo

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DocomoSignOutRetrofitApi {

    @GET("{path}/relogin?serviceurl=https://www.sportstream.example&dispflg=0")
    fun docomoSignOut(@Path(value = "path", encoded = true) path: String, @Header("Cookie") cookie: String): Completable
}
