/*
 * Chooses the heartbeat sender from the playback feature flag and passes its injected dependencies
 * on to the HTTP sender.
 */
package com.beltera.playback.analytics.implementation.dispatcher

import com.beltera.analytics.api.SilentLogger
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.analytics.implementation.backend.TotalRekallBackendApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import javax.inject.Inject

class DefaultDispatcherFactory @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val totalRekallBackendApi: TotalRekallBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val silentLogger: SilentLogger,
    private val authorizationHeaderApi: AuthorizationHeaderApi
): DispatcherFactory {

    /**
     * Only an explicit NotAvailable yields the stub; any other Availability gets the HTTP
     * dispatcher. The flag is read at create time, so a later change affects only dispatchers
     * created afterwards.
     */
    override fun create(): Dispatcher =
        if (featureAvailabilityApi.getPlaybackTotalRekallAvailability() is Availability.NotAvailable) {
            StubDispatcher()
        } else {
            HttpDispatcher(
                scheduler, totalRekallBackendApi, endpointProviderApi, silentLogger,
                featureAvailabilityApi, authorizationHeaderApi
            )
        }
}
