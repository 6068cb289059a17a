/*
 * Supplies the injectable MediaKeyEventsHandler implementation, constructed with an
 * EnvironmentApi.
 */
package com.beltera.player.mediasession

import com.beltera.environment.api.EnvironmentApi
import javax.inject.Inject

class DefaultMediaKeyEventsHandler @Inject constructor(
    private val environmentApi: EnvironmentApi
): MediaKeyEventsHandler {
}
