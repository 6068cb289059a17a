/*
 * Exposes user messages availability as a property, which implementers may compute on each read.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface UserMessagesAvailabilityApi {
    val userMessagesAvailability: Availability
}
