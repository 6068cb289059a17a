/*
 * Turns the connection API's connectivity updates into a coroutine Flow of booleans.
 */
package com.beltera.tvapp.domain.connection.usecase

import com.beltera.connection.api.ConnectionApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

class ConnectionUpdateUseCase @Inject constructor(
    private val connectionApi: ConnectionApi
) {
    /**
     * Each connectivity state is reduced to its internet flag in the Rx stream, which asFlow then
     * bridges.
     */
    operator fun invoke(): Flow<Boolean> = connectionApi.observeNetworkConnectivity().map { it.hasInternetConnection() }.asFlow()
}
