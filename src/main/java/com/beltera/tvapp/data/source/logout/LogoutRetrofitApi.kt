/*
 * Declares the logout POST call.
 */
package com.beltera.tvapp.data.source.logout

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface LogoutRetrofitApi {

    /**
     * Returning Response means error statuses do not throw, and a null authorization omits the
     * header.
     */
    @POST("{path}")
    suspend fun logoutUser(
        @Path("path", encoded = true) path: String,
        @Body signOutRequestBody: SignOutRequestBody,
        @Header("Authorization") authorization: String?,
    ): Response<Any>
}
