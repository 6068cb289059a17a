/*
 * Exposes youth protection V2 availability as a property; V3 is declared in its own interface.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface YouthProtectionAvailabilityApi {
    val youthProtectionV2Availability: Availability
}
