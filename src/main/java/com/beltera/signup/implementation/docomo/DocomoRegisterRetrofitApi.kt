package com.beltera.signup.implementation.docomo

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DocomoRegisterRetrofitApi {

    /**
     * Encoded set to true inserts the path unescaped, so it can contain slashes, and the response
     * stays untyped.
     */
    @POST("{path}")
    fun registerUser(@Path("path", encoded = true) path: String, @Body docomoRegisterBody: DocomoRegisterBody): Single<Any>
}
