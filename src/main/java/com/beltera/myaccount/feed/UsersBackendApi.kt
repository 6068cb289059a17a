/*
 * Contract for reading and deleting the signed-in user at a given endpoint, each call authorized
 * by the header passed in.
 */
package com.beltera.myaccount.feed

import com.beltera.myaccount.feed.model.UserResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UsersBackendApi {
    fun getUser(endpoint: Endpoint, authorizationHeader: String): Single<UserResponse>
    fun deleteUser(endpoint: Endpoint, authorizationHeader: String): Completable
}
