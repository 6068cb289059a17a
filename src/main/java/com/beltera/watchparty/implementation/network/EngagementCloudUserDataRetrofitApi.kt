/*
 * Retrofit declarations for the user-data backend: saving a user, reading the caller's nickname
 * and checking a nickname. Each call takes a path prefix, an optional Authorization header and an
 * X-Context-ID header, and returns a Single of the raw Response, so callers read HTTP status codes
 * themselves.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.watchparty.implementation.network.model.SaveUserRequestBody
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface EngagementCloudUserDataRetrofitApi {

    /**
     * Because the path is marked encoded, slashes in a multi-segment prefix such as "api/v1" are
     * kept rather than escaped; a null authorization omits the header.
     */
    @POST("{path}/users")
    fun saveUser(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Header("X-Context-ID") contextId: String,
        @Body saveUserRequestBody: SaveUserRequestBody,
    ): Single<Response<Unit>>

    @GET("{path}/nicknames/me")
    fun getNickname(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Header("X-Context-ID") contextId: String,
    ): Single<Response<Any>>

    /**
     * The nickname is not marked encoded, so Retrofit percent-escapes characters such as spaces or
     * slashes.
     */
    @POST("{path}/nicknames/{nickname}")
    fun checkNickname(
        @Path(value = "path", encoded = true) path: String,
        @Path("nickname") nickname: String,
        @Header("Authorization") authorization: String?,
        @Header("X-Context-ID") contextId: String,
    ): Single<Response<Unit>>
}
