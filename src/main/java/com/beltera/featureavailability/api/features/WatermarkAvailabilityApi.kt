package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Three independent values; enabling one watermark kind says nothing about the others.
 */
interface WatermarkAvailabilityApi {
    val clientSideVisibleWatermarkAvailability: Availability
    val clientSideInvisibleWatermarkAvailability: Availability
    val serverSideInvisibleWatermarkAvailability: Availability
}
