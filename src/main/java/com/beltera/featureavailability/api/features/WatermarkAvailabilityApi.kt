/*
 * Reports three watermark availabilities separately: client-side visible, client-side invisible
 * and server-side invisible, each through its own function.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface WatermarkAvailabilityApi {
    fun getClientSideVisibleWatermarkAvailability(): Availability
    fun getClientSideInvisibleWatermarkAvailability(): Availability
    fun getServerSideInvisibleWatermarkAvailability(): Availability
}
