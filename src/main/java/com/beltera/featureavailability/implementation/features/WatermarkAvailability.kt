/*
 * Reports availability for three watermark kinds, each tied to its own feature toggle. Only the
 * client-side invisible watermark checks its endpoint first. When EndpointValidatorApi marks that
 * endpoint invalid, the result is NotAvailable and its toggle is not read. The visible and
 * server-side watermarks depend on their toggles alone.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatermarkAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featureavailability.implementation.util.EndpointValidatorApi
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.startup.api.endpoint.Endpoints
import javax.inject.Inject

class WatermarkAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val endpointValidatorApi: EndpointValidatorApi
) : WatermarkAvailabilityApi {

    override fun getClientSideInvisibleWatermarkAvailability(): Availability {
            return if (endpointValidatorApi.isInvalid(Endpoints.CLIENT_SIDE_INVISIBLE_WATERMARK)) {
                // This uses the no-argument NotAvailable, so callers get no unavailability reason
                // for an invalid endpoint.
                Availability.NotAvailable()
            } else {
                featureToggleApi.getStatus(FeatureToggle.CLIENT_SIDE_INVISIBLE_WATERMARK).toAvailability()
            }
        }

    /**
     * This has no endpoint check, so the result is only the toggle status.
     */
    override fun getClientSideVisibleWatermarkAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.CLIENT_SIDE_VISIBLE_WATERMARK).toAvailability()

    override fun getServerSideInvisibleWatermarkAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.SERVER_SIDE_INVISIBLE_WATERMARK).toAvailability()
}
