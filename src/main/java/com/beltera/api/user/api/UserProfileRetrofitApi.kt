/*
 * Retrofit calls that GET the user profile and PATCH its preferences at a caller-supplied relative
 * path, inserted unescaped, with an optional Authorization header.
 */
package com.beltera.api.user.api

import com.beltera.api.user.model.PreferencesBody
import com.beltera.api.user.model.UserProfilePojo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UserProfileRetrofitApi {
    @GET("{path}")
    fun getUserProfile(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?
    ): Single<UserProfilePojo>

    /**
     * The body nests the preferences under a Preferences key through PreferencesBody.
     */
    @PATCH("{path}")
    fun patchUserProfile(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Body preferences: PreferencesBody
    ): Completable
}
