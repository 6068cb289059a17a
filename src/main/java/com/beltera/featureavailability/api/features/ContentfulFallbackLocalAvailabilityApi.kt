package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Interface name says Local while the property says Locale; both kept as is.
 */
interface ContentfulFallbackLocalAvailabilityApi {
    val contentfulFallbackLocaleAvailability: Availability
}
