/*
 * Exposes the X series tier variant availability as a single read-only property.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface XSeriesTierVariantAvailabilityApi {
    val xSeriesTierVariantAvailability: Availability
}
