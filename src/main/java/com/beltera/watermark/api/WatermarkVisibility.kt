/*
 * Combines feature-availability flags with the dpp-based WatermarkApi check to decide which
 * watermarks a stream may show. Fragment tokenization depends only on the server-side invisible
 * watermark's availability. The client-side visible watermark needs only a dpp match.
 */
package com.beltera.watermark.api

import com.beltera.featureavailability.api.features.WatermarkAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject

class WatermarkVisibility @Inject constructor(
    private val watermarkAvailabilityApi: WatermarkAvailabilityApi,
    private val watermarkApi: WatermarkApi,
) : WatermarkVisibilityApi {

    override fun isFragmentTokenizationEnabled(): Boolean =
        watermarkAvailabilityApi.getServerSideInvisibleWatermarkAvailability() == Availability.Available

    /**
     * Needs both the Available flag and a dpp listed for CLIENT_SIDE_INVISIBLE; because of
     * short-circuiting, the dpp check runs only when the flag is Available.
     */
    override fun canShowClientSideInvisibleWatermark(
        streamSpecification: StreamSpecification
    ): Boolean =
        watermarkAvailabilityApi.getClientSideInvisibleWatermarkAvailability() == Availability.Available
            && watermarkApi.shouldWatermarkBeEnabled(
            streamSpecification.playbackData.dpp,
            WatermarkType.CLIENT_SIDE_INVISIBLE
        )

    override fun canShowClientSideVisibleWatermark(
        streamSpecification: StreamSpecification
    ): Boolean =
        watermarkApi.shouldWatermarkBeEnabled(
            streamSpecification.playbackData.dpp,
            WatermarkType.CLIENT_SIDE_VISIBLE
        )
}
