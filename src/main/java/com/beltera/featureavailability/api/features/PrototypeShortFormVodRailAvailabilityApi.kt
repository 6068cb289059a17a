package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * The member name omits "ShortForm", so callers must look it up as prototypeRailAvailability.
 */
interface PrototypeShortFormVodRailAvailabilityApi {

    /**
     * Returns true when the prototype short form vod rail is available
     */
    val prototypeRailAvailability: Availability
}
