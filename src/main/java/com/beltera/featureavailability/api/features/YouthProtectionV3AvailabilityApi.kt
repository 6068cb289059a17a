/*
 * Exposes youth protection V3 availability as a single read-only property.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface YouthProtectionV3AvailabilityApi {
    val youthProtectionV3Availability: Availability
}
