/*
 * Retrofit form of the startup call: a POST whose entire relative URL is the path argument, left
 * unescaped so slashes survive, with the body serialized.
 */
package com.beltera.api.splash

import com.beltera.api.model.payload.StartupBody
import com.beltera.core.Cacheable
import com.beltera.startup.api.startup.StartupPojo

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface StartupRetrofitApi {
    @Cacheable
    @POST("{path}")
    fun getStartup(@Path("path", encoded = true) path: String, @Body startupBody: StartupBody): Single<StartupPojo>
}
