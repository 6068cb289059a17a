/*
 * Retrofit calls that read, replace and partially update one profile at
 * {path}/profiles/{profileId}, each with an optional Authorization header.
 */
package com.beltera.api.user.api

import com.beltera.api.user.model.ProfileBody
import com.beltera.api.user.model.ProfilePojo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileRetrofitApi {
    /**
     * path is inserted unescaped so it may span several segments, while profileId is escaped; a
     * null profileId makes Retrofit throw while building the request.
     */
    @GET("{path}/profiles/{profileId}")
    fun getProfile(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Path("profileId") profileId: String?
    ): Single<ProfilePojo>

    /**
     * PUT and PATCH take the same ProfileBody; only the HTTP method differs.
     */
    @PUT("{path}/profiles/{profileId}")
    fun putProfile(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Path("profileId") profileId: String?,
        @Body profile: ProfileBody
    ): Completable

    @PATCH("{path}/profiles/{profileId}")
    fun patchProfile(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Path("profileId") profileId: String?,
        @Body profile: ProfileBody
    ): Completable
}
