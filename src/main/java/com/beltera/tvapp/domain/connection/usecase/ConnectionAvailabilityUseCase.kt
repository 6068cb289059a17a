/*
 * Answers whether the device has internet access right now by passing the question straight to the
 * connection API.
 */
package com.beltera.tvapp.domain.connection.usecase

import com.beltera.connection.api.ConnectionApi

import javax.inject.Inject

class ConnectionAvailabilityUseCase @Inject constructor(
    private val connectionApi: ConnectionApi
) {
    fun hasInternetConnection(): Boolean = connectionApi.hasInternetConnection()
}
