/*
 * Retrofit declarations for the current-user resource, called by UsersBackendService.
 */
package com.beltera.myaccount.feed

import com.beltera.myaccount.feed.model.UserResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface UsersRetrofitApi {

    /**
     * Both methods use the same "users/me" path under the encoded prefix and differ only in the
     * HTTP method.
     */
    @GET("{path}/users/me")
    fun getUser(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String
    ): Single<UserResponse>

    /**
     * This returns a Completable, so any response body is ignored.
     */
    @DELETE("{path}/users/me")
    fun deleteAccount(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String
    ): Completable
}
