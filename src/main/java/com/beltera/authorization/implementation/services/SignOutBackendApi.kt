/*
 * Sign-out contract: posts with a nullable authorization header and completes without a value.
 */
package com.beltera.authorization.implementation.services

import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Completable

interface SignOutBackendApi {
    fun postSignOut(authorizationHeader: String?, deviceId: String, endpoint: Endpoint): Completable
}
