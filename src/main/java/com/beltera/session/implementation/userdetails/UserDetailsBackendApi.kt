/*
 * Declares the user-details update as a Completable taking an Endpoint, an optional authorization
 * value and the request body.
 */
package com.beltera.session.implementation.userdetails

import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.PATCH

internal interface UserDetailsBackendApi {

    @PATCH
    fun updateUserDetails(
        endpoint: Endpoint,
        authorization: String?,
        updateUserDetailsPojo: UpdateUserDetailsPojo
    ): Completable
}
