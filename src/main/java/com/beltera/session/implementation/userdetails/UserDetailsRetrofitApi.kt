/*
 * Retrofit binding that PATCHes the update body to a caller-supplied relative path, with an
 * optional Authorization header.
 */
package com.beltera.session.implementation.userdetails

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

internal interface UserDetailsRetrofitApi {

    @PATCH("{path}")
    fun updateUserDetails(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Body updateUserDetailsPojo: UpdateUserDetailsPojo
    ): Completable
}
