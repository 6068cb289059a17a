/*
 * Exposes the connection tool's bitrate estimates as a Kotlin Flow for coroutine callers.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.connectionsupporttool.ConnectionBitrateEstimation
import com.beltera.connectionsupporttool.ConnectionSupportToolApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject

class ObserveBitrateEstimationUseCase @Inject constructor(
    private val connectionSupportToolApi: ConnectionSupportToolApi
) {
    /**
     * asFlow subscribes to the publisher on each collection, so every collector starts its own
     * subscription.
     */
    operator fun invoke(): Flow<ConnectionBitrateEstimation> = connectionSupportToolApi.observeBitrateEstimation().asFlow()
}
