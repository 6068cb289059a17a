/*
 * Reports youth protection v2 availability as a fixed answer: Available is returned on every call,
 * with no input or state consulted.
 */
package com.beltera.tvapp.data.source.featureavailability.youthprotection

import com.beltera.tvapp.data.source.model.featureavailability.Availability
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class YouthProtectionAvailabilityDataSource @Inject constructor() {

    fun getYouthProtectionV2Availability(): Availability {
        return Availability.Available
    }
}
